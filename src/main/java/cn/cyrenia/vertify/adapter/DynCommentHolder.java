/*
 * Holds the views of one comment row. The fields are package-private, so only classes in this
 * package fill them.
 */
package cn.cyrenia.vertify.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

public class DynCommentHolder {

    LinearLayout layout;
    RemoteImageView picView;
    TextView nameView, timeView, contentView, typeView, praiseCountView;
    RelativeLayout praiseArea;
}
