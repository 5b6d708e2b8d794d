/*
 * Robolectric tests that start MainActivity with the packaged pages.json on a 480dp-wide screen.
 * They drive the app through the bar buttons and lists. The helpers idle the main looper and read
 * the shown page from pageGroup: child 0 is the bar, child 1 the ListView. In the bar, child 0 is
 * the title and children 1 and 2 are the buttons.
 */
package cn.cyrenia.vertify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10502667.R;
import cn.cyrenia.mcd.vo.navigation.NavigationHistoryVo;
import cn.cyrenia.vertify.activity.MainActivity;
import cn.cyrenia.vertify.activity.topmenu.NavigationHistoryView;
import cn.cyrenia.vertify.adapter.DynCommentAdapter;
import cn.cyrenia.vertify.adapter.DynMsg5002Adapter;
import cn.cyrenia.vertify.adapter.DynMsg5010Adapter;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** MainActivity as Android starts it, driven through its bar and its lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp")
public class AppTest {

    /**
     * Each test gets a fresh activity that has been created, started and resumed.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private LinearLayout page() {
        // Runs pending main-thread work, such as layout, before the page is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (LinearLayout) activity.pageGroup.getChildAt(0);
    }

    private NavigationHistoryView bar() {
        return (NavigationHistoryView) page().getChildAt(0);
    }

    private ListView list() {
        return (ListView) page().getChildAt(1);
    }

    private String title() {
        return ((TextView) bar().getChildAt(0)).getText().toString();
    }

    private void click(int button) {
        bar().getChildAt(button).performClick();
    }

    @Test
    public void startShowsFirstPageBarOverItsList() {
        assertEquals("News", title());
        assertEquals(3, list().getCount());
        TextView rowTitle = list().getChildAt(0).findViewById(R.id.dynmange_title_2);
        assertEquals("Harbour festival", rowTitle.getText().toString());
    }

    @Test
    public void barHeightIsSysHTimesScale() {
        // 480 px wide at the default density gives a scale of 1.5, so 66 px is 44 design units.
        assertEquals(66, bar().getHeight());
    }

    @Test
    public void barButtonsOpenPagesGoBackAndClose() {
        // click(2) is the right button, which keeps history, so two clicks lead through Photos to
        // Comments.
        click(2);
        assertEquals("Photos", title());
        assertTrue(list().getAdapter() instanceof DynMsg5010Adapter);
        click(2);
        assertEquals("Comments", title());
        assertTrue(list().getAdapter() instanceof DynCommentAdapter);
        click(1); // flag 1: nLeftPageId
        assertEquals("News", title());
        assertTrue(list().getAdapter() instanceof DynMsg5002Adapter);
        // History is News, Photos, Comments, since the left flag 1 also kept one. The first
        // pageBack returns to Comments, and the second to Photos, whose left flag is 0.
        activity.pageGroup.pageBack();
        assertEquals("Comments", title());
        activity.pageGroup.pageBack();
        click(1); // flag 0: back
        assertEquals("News", title());
        assertFalse(activity.isFinishing());
        // News's left button also goes back. With history now empty, pageBack finishes the
        // activity.
        click(1);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rightButtonPassesItsTypesAndOtherLeftFlagsDoNothing() {
        NavigationHistoryVo nav = new Gson().fromJson("{sys_h:44, style_leftBtnType:'1', data_leftBtnText:'L', style_nLeftFlag:'2',"
                + " style_rightBtnType:'1', data_rightBtnText:'R', nRightPageId:'1', nRightPageType:'list', nRightPageModuleType:'5010'}",
                NavigationHistoryVo.class);
        // This bar is never attached, yet its clicks change the page shown by the activity's
        // PageGroup. The left button with flag "2" changes nothing.
        NavigationHistoryView custom = new NavigationHistoryView(activity, nav, "Custom");
        custom.getChildAt(1).performClick();
        assertEquals("News", title());
        assertTrue(list().getAdapter() instanceof DynMsg5002Adapter);
        assertFalse(activity.isFinishing());
        // Opens page "1" with "list" and "5010", so News comes back with a 5010 list instead of
        // its own.
        custom.getChildAt(2).performClick();
        assertEquals("News", title());
        assertTrue(list().getAdapter() instanceof DynMsg5010Adapter);
    }

    @Test
    public void praiseShowsTheCountOneHigher() {
        click(2);
        click(2);
        TextView count = list().getChildAt(1).findViewById(R.id.comment_praise);
        assertEquals("3", count.getText().toString());
        RelativeLayout area = list().getChildAt(1).findViewById(R.id.comment_praise_area);
        // The click reaches PageGroup through MyClickGood, which adds one and notifies the
        // adapter. The row is looked up again because the list rebinds it.
        area.performClick();
        count = list().getChildAt(1).findViewById(R.id.comment_praise);
        assertEquals("4", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
    }
}
