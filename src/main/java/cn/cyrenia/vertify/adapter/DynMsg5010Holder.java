/*
 * Adds a divider view to the message row's held views.
 */
package cn.cyrenia.vertify.adapter;

import android.widget.TextView;

/**
 * 图直下的行: 图文行加一条分隔线
 */
public class DynMsg5010Holder extends DynMsg5002Holder {

    TextView lineView;
}
