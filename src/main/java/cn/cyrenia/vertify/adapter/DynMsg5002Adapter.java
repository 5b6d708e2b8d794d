/*
 * Adapts a list of DynMsgListReturnVo posts to rows from dynmsg_5002_detail, styled by one
 * DynMsgListVo shared by every row. Row background, its alpha and the title and note text styles
 * depend only on that shared object, so they are applied once when a row is inflated and survive
 * recycling; the holder kept in the row's tag carries the looked-up views. Each getView call then
 * binds the post's title, note, picture, type icon, time and counts, with the picture placed left,
 * right or alternating according to the shared picPosition setting.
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
 * 图文（左）
 *
 */
public class DynMsg5002Adapter extends TempBaseAdapter {

    /**
     * Held by reference as passed in; its size is the row count.
     */
    private ArrayList<DynMsgListReturnVo> itemList;
    /**
     * Page-level style settings shared by all rows; read when rows are inflated and, for
     * picPosition, on every bind.
     */
    private DynMsgListVo pageItem;
    private LayoutInflater mInflater;


    public DynMsg5002Adapter(Context context, DynMsgListVo pageItem, ArrayList<DynMsgListReturnVo> itemList) {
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
        DynMsg5002Holder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.dynmsg_5002_detail, null);
            holder = new DynMsg5002Holder();

            holder.layout = convertView.findViewById(R.id.dynmsg_5002_root);
            holder.leftPicView = convertView.findViewById(R.id.dynmange_img_left);
            holder.rightPicView = convertView.findViewById(R.id.dynmange_img_right);
            holder.browseCountView = convertView.findViewById(R.id.dynmange_browse_count_2);
            holder.commentCountView = convertView.findViewById(R.id.dynmange_comment_count_2);
            holder.titleView = convertView.findViewById(R.id.dynmange_title_2);
            holder.noteView = convertView.findViewById(R.id.dynmange_note_2);
            holder.timeView = convertView.findViewById(R.id.dynmange_time_2);
            holder.typeIconView = convertView.findViewById(R.id.dynmange_type_2);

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

            // Storing the holder lets later calls with this row skip both the lookups and the
            // styling above.
            convertView.setTag(holder);
        } else {
            holder = (DynMsg5002Holder) convertView.getTag();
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
