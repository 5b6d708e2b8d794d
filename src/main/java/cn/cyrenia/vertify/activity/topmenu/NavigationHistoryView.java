/*
 * Builds a top bar for a history page from one NavigationHistoryVo. The bar's height, background,
 * opacity, title style and two optional side buttons all come from that object, while the centred
 * title text is the showName passed in. Only the three-argument constructor stores navItem and
 * context and then calls init, which reads both, so the bar is complete as soon as it is
 * constructed. Button taps go straight to HQCHApplication.mainActivity.pageGroup, either to step
 * back or to open a page whose id the object supplies.
 */
package cn.cyrenia.vertify.activity.topmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10502667.HQCHApplication;
import cn.cyrenia.ckj10502667.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.navigation.NavigationHistoryVo;

/**
 * 历史记录页
 *
 */
public class NavigationHistoryView extends RelativeLayout implements ITopView {

    /**
     * Set only by the three-argument constructor; init uses it to create the title and buttons.
     */
    private Context context;
    NavigationHistoryVo navItem;
    private ITopMenuViewClickListener clickListener;
    /**
     * Text shown in the title, taken from the caller rather than from navItem.
     */
    private String showName;

    /**
     * Used when inflating from XML; it leaves navItem, context and showName unset and does not
     * call init.
     */
    public NavigationHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationHistoryView(Context context, NavigationHistoryVo navItem, String showName) {
        super(context);
        this.context = context;
        this.navItem = navItem;
        this.showName = showName;
        init();
    }

    public void setClickListener(ITopMenuViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void init() {

        // Bar height is sys_h scaled by YYGYContants.scaleUnite; the cast truncates, so a scaled
        // 44.8 becomes 44 pixels.
        int barHeight = (int) (navItem.getSys_h() * YYGYContants.scaleUnite);
        this.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, barHeight));
        FunctionPublic.setBackground(this, navItem.getStyle_bgType() + "", navItem.getStyle_bgPic(), navItem.getStyle_bgColor());
        try {
            // The configured alpha is a percentage turned into the 0–255 range with integer maths,
            // e.g. 50 gives 50*255/100 = 127. Any exception here, such as a missing background
            // drawable, is only printed, and the bar keeps its default opacity.
            this.getBackground().setAlpha(FunctionPublic.str2int(navItem.getStyle_bgAlpha()) * 255 / 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Five dp on each side keeps the side buttons off the screen edges.
        this.setPadding(PublicUtil.dip2px(5), 0, PublicUtil.dip2px(5), 0);
        //中间布局
        RelativeLayout.LayoutParams textLayout = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        //---title
        TextView titleView = new TextView(context);
        // The title fills the whole bar and centres its text, so it stays centred whichever
        // buttons are shown; buttons added afterwards sit over its edges.
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(this.showName);
        FunctionPublic.setTextStyle(titleView, navItem.getStyle_text1Size(), navItem.getStyle_text1Color(), navItem.getStyle_text1Blod());

        this.addView(titleView, textLayout);

        //左侧按钮
        if ("1".equals(navItem.getStyle_leftBtnType())) {
            // A left button is built only when leftBtnType is "1".
            Button button = new Button(context);
            button.setMaxLines(1);
            button.setPadding(0, 0, 0, 0);
            button.setGravity(Gravity.CENTER);
            // The layout params come from the picture and the bar height; when they are null the
            // button is configured but never added, so no left button appears.
            RelativeLayout.LayoutParams layout = FunctionPublic.setViewBackByHieght(button, navItem.getStyle_leftBtnPic(), navItem.getSys_h() + "");
            button.setText(navItem.getData_leftBtnText());
            FunctionPublic.setTextStyle(button, navItem.getStyle_leftBtnTextSize(), navItem.getStyle_leftBtnTextColor(), navItem.getStyle_leftBtnTextBold());
            // With no picture the button's background is cleared, leaving only its text visible.
            if (navItem.getStyle_leftBtnPic() == null || "".equals(navItem.getStyle_leftBtnPic()))
                button.setBackgroundColor(Color.TRANSPARENT);
            if (layout != null) {
                layout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layout.addRule(RelativeLayout.CENTER_VERTICAL);
                button.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The left flag picks the action: 0 goes back one page, 1 opens
                        // nLeftPageId with empty type arguments, and any other value does nothing.
                        switch (FunctionPublic.str2int(navItem.getStyle_nLeftFlag())) {
                            case 0://返回
                                HQCHApplication.mainActivity.pageGroup.pageBack();
                                break;
                            case 1://跳转页面
                                HQCHApplication.mainActivity.pageGroup.goNextPage("0", navItem.getnLeftPageId(), true, "", "");
                                break;

                        }
                    }
                });

                this.addView(button, layout);
            }
        }

        //右侧按钮
        if ("1".equals(navItem.getStyle_rightBtnType())) {
            // The right button follows the same build rules as the left one, gated on rightBtnType
            // being "1".
            Button button = new Button(context);
            button.setMaxLines(1);
            button.setPadding(0, 0, 0, 0);
            button.setGravity(Gravity.CENTER);

            // As on the left, null params mean the right button is never added to the bar.
            RelativeLayout.LayoutParams layout = FunctionPublic.setViewBackByHieght(button, navItem.getStyle_rightBtnPic(), navItem.getSys_h() + "");
            button.setText(navItem.getData_rightBtnText());
            FunctionPublic.setTextStyle(button, navItem.getStyle_rightBtnTextSize(), navItem.getStyle_rightBtnTextColor(), navItem.getStyle_rightBtnTextBold());
            if (navItem.getStyle_rightBtnPic() == null || "".equals(navItem.getStyle_rightBtnPic()))
                button.setBackgroundColor(Color.TRANSPARENT);
            if (layout != null) {
                layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layout.addRule(RelativeLayout.CENTER_VERTICAL);
                button.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Unlike the left button, this one always navigates, passing the
                        // configured page type and module type along with the page id.
                        HQCHApplication.mainActivity.pageGroup.goNextPage("0", navItem.getnRightPageId(), true, navItem.getnRightPageType(), navItem.getnRightPageModuleType());
                    }
                });

                this.addView(button, layout);
            }
        }
    }

}
