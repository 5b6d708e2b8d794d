/*
 * Binds a list of DynCommentReturnVo comments to rows built from weibo_detail_comment_item,
 * keeping a holder in each row's tag so the view lookups run only when a row is first inflated.
 * getView fills the avatar, shielded user name, time, HTML content, gender icon and praise count
 * for each position, and forwards taps on the praise area to the MyClickGood set through
 * setMyClickGood. The list is held by reference, so getCount and getItem read its current
 * contents.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.cyrenia.ckj10502667.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;

import java.util.ArrayList;

/**
 * 动态评论Adapter
 *
 */
public class DynCommentAdapter extends TempBaseAdapter {

    /**
     * Held as passed in, not copied; its size is the row count.
     */
    private ArrayList<DynCommentReturnVo> itemList;
    private LayoutInflater mInflater;
    /**
     * Receiver for praise taps; while it is null, taps are ignored.
     */
    MyClickGood myClickGood;


    public DynCommentAdapter(Context context, ArrayList<DynCommentReturnVo> itemList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemList = itemList;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DynCommentHolder holder = null;
        // A recycled row already carries its holder in the tag, so only new rows are inflated and
        // looked up.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.weibo_detail_comment_item, null);
            holder = new DynCommentHolder();
            holder.layout = convertView.findViewById(R.id.rootLayout);
            holder.picView = convertView.findViewById(R.id.comment_pic);
            holder.nameView = convertView.findViewById(R.id.comment_name);
            holder.timeView = convertView.findViewById(R.id.comment_time);
            holder.contentView = convertView.findViewById(R.id.comment_content);
            holder.typeView = convertView.findViewById(R.id.comment_gender);
            holder.praiseArea = convertView.findViewById(R.id.comment_praise_area);
            holder.praiseCountView = convertView.findViewById(R.id.comment_praise);
            convertView.setTag(holder);
        } else {
            holder = (DynCommentHolder) convertView.getTag();
        }
        DynCommentReturnVo model = itemList.get(position);
        // A null entry leaves a recycled row showing whatever it held before.
        if (model != null) {
            holder.picView.setDefaultImage(R.drawable.head_loading);
            holder.picView.setImageUrl(model.getPicUrl());
            holder.nameView.setText(PublicUtil.getShieldString(model.getUserName()));
            holder.timeView.setText(model.getCreateTime());
            // Content is parsed as HTML, so tags in a comment render as styling rather than as
            // text.
            holder.contentView.setText(Html.fromHtml(model.getContent()));
            // strType "1" shows the male icon, "2" the female icon, and anything else hides the
            // icon, which also clears one left over from a recycled row.
            if ("1".equals(model.getStrType())) {
                holder.typeView.setVisibility(View.VISIBLE);
                holder.typeView.setBackgroundResource(R.drawable.icon_male);
            } else if ("2".equals(model.getStrType())) {
                holder.typeView.setVisibility(View.VISIBLE);
                holder.typeView.setBackgroundResource(R.drawable.icon_female);
            } else {
                holder.typeView.setVisibility(View.GONE);
            }
            // Zero or negative counts hide the number instead of showing 0.
            if (model.getPraiseCount() > 0) {
                holder.praiseCountView.setText("" + model.getPraiseCount());
                holder.praiseCountView.setVisibility(View.VISIBLE);
            } else {
                holder.praiseCountView.setVisibility(View.GONE);
            }
            // A new listener is set on each bind so it captures this row's position; the receiver
            // is read at tap time, so one set after binding still gets the tap.
            holder.praiseArea.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (myClickGood != null) {
                        myClickGood.onClickGood(position);
                    }
                }
            });
        }
        return convertView;
    }

    public void setMyClickGood(MyClickGood myClickGood) {
        this.myClickGood = myClickGood;
    }

}
