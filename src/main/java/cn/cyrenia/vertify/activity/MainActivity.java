/*
 * First screen: sets the scale, builds a PageGroup from pages.json and shows the config's first
 * page without history.
 */
package cn.cyrenia.vertify.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10502667.HQCHApplication;
import cn.cyrenia.ckj10502667.YYGYContants;

/**
 * 启动页: 打开页面配置的第一页
 */
public class MainActivity extends Activity {

    public PageGroup pageGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HQCHApplication.mainActivity = this;
        // Set before the PageGroup builds any page, since every size is converted with it. A 480
        // px wide screen gives 1.5.
        YYGYContants.scaleUnite = getResources().getDisplayMetrics().widthPixels / 320f;
        pageGroup = new PageGroup(this);
        setContentView(pageGroup);
        pageGroup.goNextPage("0", pageGroup.pages.get(0).pageId, false, "", "");
    }
}
