/*
 * Adapts a list of DynMsgListReturnVo posts to rows from dynmsg_5010_detail, styled by one
 * DynMsgListVo shared by every row. Row background and alpha, title and note text styles and the
 * separator line depend only on that shared object, so they are set once when a row is inflated
 * and survive recycling, with the looked-up views kept in a holder in the row's tag. Each getView
 * call binds the post's title, note, picture, type icon, time and counts, placing the picture
 * left, right or alternating per picPosition. The list is held by reference, so the row count
 * follows its current size.
 */
package cn.cyrenia.vertify.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.cyrenia.ckj10502667.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;

import java.util.ArrayList;

/**
 * 微社区 图文列表（图直下）
 *
 */
public class DynMsg5010Adapter extends TempBaseAdapter {

    private ArrayList<DynMsgListReturnVo> itemList;
    /**
     * Page-level style settings shared by all rows; read when rows are inflated and, for
     * picPosition, on every bind.
     */
    private DynMsgListVo pageItem;
    private LayoutInflater mInflater;


    public DynMsg5010Adapter(Context context, DynMsgListVo pageItem, ArrayList<DynMsgListReturnVo> itemList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pageItem = pageItem;
        this.itemList = itemList;
    }

    /**
     * Returns the row for the post at position, inflating and styling a new one only when no row
     * is given to reuse.
     */
    @SuppressLint("ResourceAsColor")
    public View getView(int position, View convertView, ViewGroup parent) {
        DynMsg5010Holder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.dynmsg_5010_detail, null);
            holder = new DynMsg5010Holder();

            holder.layout = convertView.findViewById(R.id.dynmsg_5010_root);
            holder.leftPicView = convertView.findViewById(R.id.pic_left);
            holder.rightPicView = convertView.findViewById(R.id.pic_right);
            holder.browseCountView = convertView.findViewById(R.id.msg_5010_browse);
            holder.commentCountView = convertView.findViewById(R.id.msg_5010_comment);
            holder.titleView = convertView.findViewById(R.id.msg_5010_title);
            holder.noteView = convertView.findViewById(R.id.msg_5010_note);
            holder.timeView = convertView.findViewById(R.id.msg_5010_time);
            holder.typeIconView = convertView.findViewById(R.id.msg_5010_type);
            holder.lineView = convertView.findViewById(R.id.line);

            //行背景
            FunctionPublic.setBackgroundWithSel(holder.layout, pageItem.getStyle_rowBgType(), pageItem.getStyle_rowBgPic(), pageItem.getStyle_rowBgColor());
            if (holder.layout.getBackground() != null) {
                // Alpha is a percentage mapped to 0–255 with integer maths, e.g. 80 gives
                // 80*255/100 = 204; it is skipped when the background helper set no drawable.
                holder.layout.getBackground().setAlpha(FunctionPublic.str2int(pageItem.getStyle_rowBgAlpha()) * 255 / 100);
            }
            holder.titleView.setVisibility(View.VISIBLE);
            FunctionPublic.setTextStyle(holder.titleView, pageItem.getStyle_text1Size(), pageItem.getStyle_text1Color(), pageItem.getStyle_text1Bold());

            FunctionPublic.setTextStyle(holder.noteView, pageItem.getStyle_text2Size(), pageItem.getStyle_text2Color(), pageItem.getStyle_text2Bold());

            // The separator gets its own background and height only when rowLineHeight passes
            // StringUtil.isNotZero; otherwise it is hidden. Since this runs at inflate time, every
            // row gets the same choice.
            if (StringUtil.isNotZero(pageItem.getStyle_rowLineHeight())) {
                FunctionPublic.setBackground(holder.lineView, pageItem.getStyle_rowLineBgType(), pageItem.getStyle_rowLineBgPic(), pageItem.getStyle_rowLineColor());
                // The converted height is written into the line's existing layout params before
                // the row is first laid out, so it applies on that first layout.
                holder.lineView.getLayoutParams().height = FunctionPublic.getConvertValue(pageItem.getStyle_rowLineHeight());
            } else {
                holder.lineView.setVisibility(View.GONE);
            }

            // Storing the holder lets later calls with this row skip both the lookups and the
            // styling above.
            convertView.setTag(holder);
        } else {
            holder = (DynMsg5010Holder) convertView.getTag();
        }
        DynMsgListReturnVo model = itemList.get(position);
        // A null entry leaves a recycled row with its previous contents.
        if (model != null) {
            holder.titleView.setText(model.getTitle());
            holder.noteView.setText(model.getNote());

            //图片设置
            if (StringUtil.isNotNull(model.getPicUrl())) {
                // picPosition 0 uses the left view and 1 the right; a value other than 0, 1 or 2
                // leaves both views as the recycled row had them.
                switch (pageItem.getStyle_picPosition()) {
                    case 0://居左
                        holder.leftPicView.setDefaultImage(R.drawable.default_empty_photo);
                        holder.leftPicView.setImageUrl(model.getPicUrl());
                        holder.leftPicView.setVisibility(View.VISIBLE);
                        holder.rightPicView.setVisibility(View.GONE);
                        break;
                    case 1://居右
                        holder.rightPicView.setDefaultImage(R.drawable.default_empty_photo);
                        holder.rightPicView.setImageUrl(model.getPicUrl());
                        holder.rightPicView.setVisibility(View.VISIBLE);
                        holder.leftPicView.setVisibility(View.GONE);
                        break;
                    case 2://交替
                        // Alternating mode counts rows from one: position 0 (row 1) puts the
                        // picture left and position 1 (row 2) right, so even positions go left and
                        // odd ones right.
                        if ((position + 1) % 2 == 0) {
                            holder.rightPicView.setDefaultImage(R.drawable.default_empty_photo);
                            holder.rightPicView.setImageUrl(model.getPicUrl());
                            holder.rightPicView.setVisibility(View.VISIBLE);
                            holder.leftPicView.setVisibility(View.GONE);
                        } else {
                            holder.leftPicView.setDefaultImage(R.drawable.default_empty_photo);
                            holder.leftPicView.setImageUrl(model.getPicUrl());
                            holder.leftPicView.setVisibility(View.VISIBLE);
                            holder.rightPicView.setVisibility(View.GONE);
                        }
                        break;

                }
            } else {//无图模式
                holder.leftPicView.setVisibility(View.GONE);
                holder.rightPicView.setVisibility(View.GONE);
            }

            // Hidden first so that a type other than "1", "2" or "3" never shows an icon left over
            // from a recycled row.
            holder.typeIconView.setVisibility(View.GONE);
            if ("1".equals(model.getType())) {//置顶
                holder.typeIconView.setVisibility(View.VISIBLE);
                holder.typeIconView.setImageResource(R.drawable.dynmsgclass_998877_2);
            } else if ("2".equals(model.getType())) {//原创
                holder.typeIconView.setVisibility(View.VISIBLE);
                holder.typeIconView.setImageResource(R.drawable.dynfriend_original);
            } else if ("3".equals(model.getType())) {//活动
                holder.typeIconView.setVisibility(View.VISIBLE);
                holder.typeIconView.setImageResource(R.drawable.dynmsgclass_998877_3);
            } else {
                holder.typeIconView.setVisibility(View.GONE);
            }

            // Time and both counts are rebound on every call, so a recycled row never keeps
            // another post's values.
            holder.timeView.setText(model.getCreateTime());
            holder.commentCountView.setText(model.getCommentCount());
            holder.browseCountView.setText(model.getBrowseCount());
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

}
