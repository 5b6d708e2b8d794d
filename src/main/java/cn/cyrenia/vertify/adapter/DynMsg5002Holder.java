/*
 * Holds the views of one message row, with a picture slot on each side and a type icon.
 */
package cn.cyrenia.vertify.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

public class DynMsg5002Holder {

    LinearLayout layout;
    RemoteImageView leftPicView, rightPicView;
    TextView browseCountView, commentCountView, titleView, noteView, timeView;
    ImageView typeIconView;
}
