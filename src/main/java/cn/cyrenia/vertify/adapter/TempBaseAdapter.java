package cn.cyrenia.vertify.adapter;

import android.widget.BaseAdapter;

/**
 * 列表Adapter基类
 */
public abstract class TempBaseAdapter extends BaseAdapter {
}
