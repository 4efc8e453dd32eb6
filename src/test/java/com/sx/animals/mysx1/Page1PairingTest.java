/*
 * Tests the pairing screen that page 1 of MainActivity opens, for both star signs and zodiac
 * animals. open taps a page-1 view and builds PeiDuiActivity from the intent it started, and pick
 * chooses an item from the dialog that a side opens. For signs, saving shows a score and two
 * texts; for animals, saving opens a bundled web page. The tap, started, loaded and assertAsset
 * helpers come from Page1Test.
 */
package com.sx.animals.mysx1;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.sx.animals.mysx1.activity.PeiDuiActivity;
import com.sx.animals.mysx1.activity.Web3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Page 1's 星座配对 (iv_yj64) and 生肖配对 (ll_sxpd) on PeiDuiActivity. */
@RunWith(RobolectricTestRunner.class)
public class Page1PairingTest {
    /**
     * Item positions in the choice dialogs: ARIES and TAURUS index the sign list, and RAT and
     * TIGER index the animal list, which is why 0 and 2 repeat.
     */
    private static final int ARIES = 0, TAURUS = 2, RAT = 0, TIGER = 2;

    /** Taps the page-1 view on MainActivity and starts PeiDuiActivity with the intent it built. */
    private PeiDuiActivity open(int id, String type) {
        // A new MainActivity is built on every call; position 0 of the pager is page 1.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.vp);
        View page1 = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        Page1Test.tap(page1.findViewById(id));
        Intent intent = Page1Test.started(main, PeiDuiActivity.class);
        assertEquals(type, intent.getStringExtra("type"));
        return Robolectric.buildActivity(PeiDuiActivity.class, intent).setup().get();
    }

    /** Opens the side's choice dialog, picks the item and checks the side shows it. */
    private void pick(PeiDuiActivity a, int side, int item, String shown) {
        // The most recent dialog is taken to be the one this tap opened.
        Page1Test.tap(a.findViewById(side));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the list row at that position, using the same number as the id, with no row view.
        dialog.getListView().performItemClick(null, item, item);
        assertEquals(shown, Harness.text(a, side));
    }

    @Test
    public void signPairShowsFirstSidesEntryForSecondSignInEitherPickingOrder() {
        // Runs once per picking order, each on a fresh activity: 白羊座 is always on et_lan and 金牛座
        // on et_nv, so the result must not depend on which side was picked first.
        for (boolean firstSideFirst : new boolean[]{true, false}) {
            PeiDuiActivity a = open(R.id.iv_yj64, "星座");
            if (firstSideFirst) {
                pick(a, R.id.et_lan, ARIES, "白羊座");
                pick(a, R.id.et_nv, TAURUS, "金牛座");
            } else {
                pick(a, R.id.et_nv, TAURUS, "金牛座");
                pick(a, R.id.et_lan, ARIES, "白羊座");
            }
            Page1Test.tap(a.findViewById(R.id.bt_save));
            // ll_res becomes visible once both sides are chosen and save is tapped.
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_res).getVisibility());
            // The 金牛座 entry of peidui白羊座.json.
            assertEquals("配对评分:62", Harness.text(a, R.id.tv_pt));
            assertEquals("解析:白羊座热情直爽，金牛座踏实稳重。火象与土象步调不同，需要时间磨合。",
                    Harness.text(a, R.id.tv_res));
            assertEquals("建议:有分歧时先听完对方的想法，再做决定。", Harness.text(a, R.id.tv_des));
        }
    }

    @Test
    public void saveWithASideUnpickedAsksToChoose() {
        PeiDuiActivity a = open(R.id.iv_yj64, "星座");
        pick(a, R.id.et_lan, ARIES, "白羊座");
        Page1Test.tap(a.findViewById(R.id.bt_save));
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        // With et_nv unpicked, save only shows 请选择 and the result area stays GONE.
        assertEquals(View.GONE, a.findViewById(R.id.ll_res).getVisibility());
    }

    @Test
    public void animalPairOpensItsBundledPage() throws Exception {
        // Tiger is picked on the first side and rat on the second, the reverse of their dialog
        // positions.
        PeiDuiActivity a = open(R.id.ll_sxpd, "生肖");
        pick(a, R.id.et_lan, TIGER, "虎");
        pick(a, R.id.et_nv, RAT, "鼠");
        Page1Test.tap(a.findViewById(R.id.bt_save));
        Intent intent = Page1Test.started(a, Web3Activity.class);
        // The page name joins the first side then the second side: 虎 + 鼠 gives 虎鼠.html.
        String url = "file:///android_asset/sxpd/虎鼠.html";
        assertEquals(url, intent.getStringExtra("url"));
        Page1Test.assertAsset(a, url);
        // The web screen must load exactly the URL that the pairing screen sent.
        assertEquals(url, Page1Test.loaded(Web3Activity.class, intent));
    }
}
