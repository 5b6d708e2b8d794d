/*
 * Parses pages.json once with Gson and then keeps exactly one page view as its child. goNextPage
 * finds a page by id, can push the current view onto history, and builds a fresh view through
 * createPage. pageBack pops the last saved view, or finishes the activity when none is left. pages
 * must be read before any navigation; MainActivity opens the first entry.
 */
package cn.cyrenia.vertify.activity;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;
import cn.cyrenia.mcd.vo.navigation.NavigationHistoryVo;
import cn.cyrenia.vertify.activity.topmenu.NavigationHistoryView;
import cn.cyrenia.vertify.adapter.DynCommentAdapter;
import cn.cyrenia.vertify.adapter.DynMsg5002Adapter;
import cn.cyrenia.vertify.adapter.DynMsg5010Adapter;
import cn.cyrenia.vertify.adapter.MyClickGood;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Shows one page of the page config (assets/pages.json) at a time and keeps the pages left
 * behind, so that going back returns to them.
 */
public class PageGroup extends FrameLayout {

    /** A page of the config: its bar over a list of messages or comments. */
    static class Page {
        /**
         * Gson fills these by field name from each JSON object. A comment page uses comments, and
         * the others use rows.
         */
        String pageId, pageType, moduleType, showName;
        NavigationHistoryVo nav;
        DynMsgListVo listStyle;
        ArrayList<DynMsgListReturnVo> rows;
        ArrayList<DynCommentReturnVo> comments;
    }

    ArrayList<Page> pages;
    /**
     * A stack of whole page views: they are re-added as they were, not rebuilt, and the last
     * element is the top.
     */
    private final ArrayList<View> history = new ArrayList<View>();

    public PageGroup(Activity activity) {
        super(activity);
        try (InputStreamReader reader = new InputStreamReader(activity.getAssets().open("pages.json"), "UTF-8")) {
            pages = new Gson().fromJson(reader, new TypeToken<ArrayList<Page>>() {
            }.getType());
        } catch (Exception e) {
            // A missing or unparsable config fails the constructor, so the activity cannot start.
            throw new RuntimeException(e);
        }
    }

    /** Shows page pageId; an empty pageType or moduleType is taken from the page's entry. */
    public void goNextPage(String unused, String pageId, boolean addHistory, String pageType, String moduleType) {
        for (Page page : pages) {
            if (page.pageId.equals(pageId)) {
                // Only the current view is saved. With addHistory false, as at start, the old view
                // is dropped for good.
                if (addHistory && getChildCount() > 0) {
                    history.add(getChildAt(0));
                }
                removeAllViews();
                addView(createPage(page, StringUtil.isNotNull(pageType) ? pageType : page.pageType, StringUtil.isNotNull(moduleType) ? moduleType : page.moduleType));
                return;
            }
        }
    }

    /** Shows the last page left behind; with none left it closes the app. */
    public void pageBack() {
        if (history.isEmpty()) {
            ((Activity) getContext()).finish();
        } else {
            removeAllViews();
            // Removing the last entry pops the stack. Three forward steps with history take three
            // pageBack calls to return to the start, and a fourth finishes the activity.
            addView(history.remove(history.size() - 1));
        }
    }

    /**
     * Builds a new view on every visit. Adapters get the Page's own lists, so a praise added here
     * is still there when the page is built again.
     */
    private View createPage(final Page page, String pageType, String moduleType) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(new NavigationHistoryView(getContext(), page.nav, page.showName));
        ListView listView = new ListView(getContext());
        // A pageType of "comment" wins over moduleType. Otherwise "5010" picks the 5010 adapter,
        // and any other module, null included, picks the 5002 one.
        if ("comment".equals(pageType)) {
            final DynCommentAdapter adapter = new DynCommentAdapter(getContext(), page.comments);
            adapter.setMyClickGood(new MyClickGood() {

                @Override
                public void onClickGood(int position) {
                    DynCommentReturnVo comment = page.comments.get(position);
                    // The model is changed first, and then notify makes the list rebind the row
                    // with the new count. position indexes page.comments directly.
                    comment.setPraiseCount(comment.getPraiseCount() + 1);
                    adapter.notifyDataSetChanged();
                }
            });
            listView.setAdapter(adapter);
        } else if ("5010".equals(moduleType)) {
            listView.setAdapter(new DynMsg5010Adapter(getContext(), page.listStyle, page.rows));
        } else {
            listView.setAdapter(new DynMsg5002Adapter(getContext(), page.listStyle, page.rows));
        }
        // Height 0 with weight 1 gives the list all the space left under the bar.
        layout.addView(listView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        return layout;
    }
}
