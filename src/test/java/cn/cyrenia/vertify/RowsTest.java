/*
 * Robolectric tests that build rows straight from the three adapters, using rows, styles and
 * comments parsed by Gson from inline JSON. Gson's lenient reader accepts the unquoted keys and
 * single quotes. They also check the bar's style rules on unattached bars. The last test fetches
 * pictures from a local HTTP server.
 */
package cn.cyrenia.vertify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10502667.R;
import cn.cyrenia.ckj10502667.YYGYContants;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;
import cn.cyrenia.mcd.vo.navigation.NavigationHistoryVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.topmenu.NavigationHistoryView;
import cn.cyrenia.vertify.adapter.DynCommentAdapter;
import cn.cyrenia.vertify.adapter.DynMsg5002Adapter;
import cn.cyrenia.vertify.adapter.DynMsg5010Adapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/** The rows of the three lists, the rules of the bar, and pictures fetched for the rows. */
@RunWith(RobolectricTestRunner.class)
public class RowsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();
    /**
     * Four rows: types 1, 2, 3 and an unknown 9, with a picUrl only on the first two. The .invalid
     * host never resolves, so no picture fetched for these rows can arrive.
     */
    private final ArrayList<DynMsgListReturnVo> rows = gson.fromJson("[{title:'T', note:'N', createTime:'C', browseCount:'5', commentCount:'6',"
            + " picUrl:'http://pictures.invalid/p', type:'1'}, {picUrl:'http://pictures.invalid/p', type:'2'}, {type:'3'}, {type:'9'}]",
            new TypeToken<ArrayList<DynMsgListReturnVo>>() {
            }.getType());

    private DynMsgListVo style(String json) {
        // Keys left out keep Java defaults: null strings and picPosition 0.
        return gson.fromJson(json, DynMsgListVo.class);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    private void assertShows(View view, int drawable) {
        assertEquals(View.VISIBLE, view.getVisibility());
        Drawable shown = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        // Compares constant states because each getDrawable call returns a new Drawable, while
        // drawables from one resource share a constant state.
        assertSame(context.getDrawable(drawable).getConstantState(), shown.getConstantState());
    }

    private void assertPictureSides(int picPosition, int row, int left, int right) {
        // A fresh row with no convertView, for one row index under the given picture position.
        View view = new DynMsg5002Adapter(context, style("{style_picPosition:" + picPosition + "}"), rows).getView(row, null, null);
        assertEquals(left, visibility(view, R.id.dynmange_img_left));
        assertEquals(right, visibility(view, R.id.dynmange_img_right));
    }

    @Test
    public void msg5002RowsPlacePicturesAndShowTexts() {
        assertPictureSides(0, 0, View.VISIBLE, View.GONE);
        assertPictureSides(1, 0, View.GONE, View.VISIBLE);
        // Position 2 alternates by index: row 0 on the left, row 1 on the right.
        assertPictureSides(2, 0, View.VISIBLE, View.GONE);
        assertPictureSides(2, 1, View.GONE, View.VISIBLE);
        // Row 2 has no picUrl, so both sides hide even at position 0.
        assertPictureSides(0, 2, View.GONE, View.GONE);
        DynMsg5002Adapter adapter = new DynMsg5002Adapter(context, style("{}"), rows);
        View row = adapter.getView(0, null, null);
        // Row 0 sets every text field. Joining them shows the whole row when any one field
        // differs.
        assertEquals("T N C 5 6", text(row, R.id.dynmange_title_2) + " " + text(row, R.id.dynmange_note_2) + " " + text(row, R.id.dynmange_time_2)
                + " " + text(row, R.id.dynmange_browse_count_2) + " " + text(row, R.id.dynmange_comment_count_2));
        assertShows(row.findViewById(R.id.dynmange_type_2), R.drawable.dynmsgclass_998877_2);
        // Passing an earlier row as convertView checks that a recycled row is refilled, including
        // its type icon.
        assertShows(adapter.getView(1, row, null).findViewById(R.id.dynmange_type_2), R.drawable.dynfriend_original);
        assertShows(adapter.getView(2, row, null).findViewById(R.id.dynmange_type_2), R.drawable.dynmsgclass_998877_3);
        // Type 9 matches no icon, so the icon view hides.
        assertEquals(View.GONE, visibility(adapter.getView(3, row, null), R.id.dynmange_type_2));
    }

    @Test
    public void msg5010DividerTakesItsConvertedHeightOrHides() {
        // The scale is a static field, so it is set before building. Then "2" design units give 2
        // × 1.5 = 3 px.
        YYGYContants.scaleUnite = 1.5f;
        View row = new DynMsg5010Adapter(context, style("{style_rowLineHeight:'2', style_rowLineBgType:'1', style_rowLineColor:'#FF0000'}"), rows)
                .getView(0, null, null);
        assertEquals(3, row.findViewById(R.id.line).getLayoutParams().height);
        assertEquals(View.VISIBLE, visibility(row, R.id.line));
        row = new DynMsg5010Adapter(context, style("{style_rowLineHeight:'0'}"), rows).getView(0, null, null);
        // A zero height hides the divider rather than giving it 0 px.
        assertEquals(View.GONE, visibility(row, R.id.line));
    }

    @Test
    public void commentRowsMaskPhonesRenderHtmlAndMarkGender() {
        // Covers an eleven-digit name to mask, HTML content, the male and female types, a zero
        // praise count, and a comment with no name at all.
        ArrayList<DynCommentReturnVo> comments = gson.fromJson("[{userName:'13812345678', content:'a <b>bold</b> word', strType:'1', praiseCount:0},"
                + " {userName:'Lin', content:'x', strType:'2', praiseCount:3}, {content:'y', strType:'0'}]",
                new TypeToken<ArrayList<DynCommentReturnVo>>() {
                }.getType());
        DynCommentAdapter adapter = new DynCommentAdapter(context, comments);
        View row = adapter.getView(0, null, null);
        assertEquals("138****5678", text(row, R.id.comment_name));
        // The tags are rendered, not shown, so only their text remains.
        assertEquals("a bold word", text(row, R.id.comment_content));
        assertShows(row.findViewById(R.id.comment_gender), R.drawable.icon_male);
        // A praise count of 0 hides the count view.
        assertEquals(View.GONE, visibility(row, R.id.comment_praise));
        // Reusing row 0 checks that nothing of the first comment stays, such as its name or its
        // male icon.
        row = adapter.getView(1, row, null);
        assertEquals("Lin", text(row, R.id.comment_name));
        assertShows(row.findViewById(R.id.comment_gender), R.drawable.icon_female);
        assertEquals("3", text(row, R.id.comment_praise));
        // strType "0" matches neither gender, so the icon hides.
        assertEquals(View.GONE, visibility(adapter.getView(2, row, null), R.id.comment_gender));
    }

    private NavigationHistoryView bar(String json) {
        // Every bar here has sys_h 44, and the given fields follow it.
        return new NavigationHistoryView(context, gson.fromJson("{sys_h:44, " + json + "}", NavigationHistoryVo.class), "Title");
    }

    @Test
    public void barRules() {
        // 50% is setAlpha(127), which ColorDrawable applies to the colour's own 255 as 126.
        assertEquals(126, bar("style_bgType:'1', style_bgColor:'#00FF00', style_bgAlpha:'50'").getBackground().getAlpha());
        // An alpha that does not parse counts as 0 percent.
        assertEquals(0, bar("style_bgType:'1', style_bgColor:'#00FF00', style_bgAlpha:'half'").getBackground().getAlpha());
        // bgType "1" without a colour gives no background. The left picture cannot be read, so
        // only the title and the right button remain.
        NavigationHistoryView unset = bar("style_bgType:'1', style_leftBtnType:'1', style_leftBtnPic:'missing.png', style_rightBtnType:'1'");
        assertNull(unset.getBackground());
        assertEquals(2, unset.getChildCount());
        assertEquals("Title", ((TextView) unset.getChildAt(0)).getText().toString());
    }

    @Test
    public void remoteImageShowsFetchedPictureOrKeepsDefault() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/default_empty_photo.png"));
        // Port 0 lets the system pick a free port, which is read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only /p.png is served. Any other path gets the server's 404, so the second fetch fails.
        server.createContext("/p.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // Two separately inflated rows, so each image view stands alone.
            RemoteImageView fetched = (RemoteImageView) LayoutInflater.from(context).inflate(R.layout.weibo_detail_comment_item, null)
                    .findViewById(R.id.comment_pic);
            RemoteImageView failed = (RemoteImageView) LayoutInflater.from(context).inflate(R.layout.weibo_detail_comment_item, null)
                    .findViewById(R.id.comment_pic);
            fetched.setDefaultImage(R.drawable.head_loading);
            failed.setDefaultImage(R.drawable.head_loading);
            fetched.setImageUrl(base + "/p.png");
            failed.setImageUrl(base + "/none.png");
            // Fetches run on their own threads. The loop sleeps and idles the main looper until
            // the posted bitmap is set, up to 100 × 50 ms, about five seconds. Width 48 is taken
            // as the served picture's.
            for (int i = 0; i < 100 && fetched.getDrawable().getIntrinsicWidth() != 48; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(48, fetched.getDrawable().getIntrinsicWidth());
            // The failed fetch returns before posting, so the placeholder stays.
            assertShows(failed, R.drawable.head_loading);
        } finally {
            // Runs even when an assertion fails, so the server never outlives the test.
            server.stop(0);
        }
    }
}
