/*
 * Shows a gallery as a ViewPager of its pictures. The pager and the page listener are set up
 * first, and then picsDetail is requested for galleryId. Its answer replaces the shared gallery
 * and pics, fills the title, total and counts, and redraws the pager. showPage keeps the index and
 * text in step with the selected page. Applause and sharing read the same gallery object, so they
 * behave as empty until the detail has loaded.
 */
package net.duohuo.magappx.picspecial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A gallery (picsDetail): its pictures one per page with the index, title and text, applause,
 * comments and sharing.
 */
@SchemeName("gallery")
public class PhotosActivity extends MagBaseActivity {
    TextView photoIndexV;
    TextView photoTotalV;
    TextView tvContentV;
    TextView tvTitleV;
    TextView commentNumberV;
    TextView zanNumberV;
    ImageView applaudsIconV;
    ViewPager viewPager;
    View galleryGroup;
    View browseRecommendGroup;
    ImageView ivMusic;
    View vipBoxV;
    View ivSmallV;

    @Extra
    String galleryId;

    /**
     * Empty until picsDetail answers, so reads before then give null for link and title and 0 for
     * applaud_count.
     */
    JSONObject gallery = new JSONObject();
    /**
     * Backs the pager's page count. It is replaced by the answer's pics array, or by an empty
     * array when the answer has none, so getCount never reads null.
     */
    JSONArray pics = new JSONArray();
    /**
     * Picks the add or cancel endpoint on tap, and the icon's alpha: 1 when applauded, 0.5 when
     * not.
     */
    boolean applauded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos);
        // The recommendation group and the VIP box are hidden, and nothing here fills them.
        browseRecommendGroup.setVisibility(View.GONE);
        vipBoxV.setVisibility(View.GONE);
        // Pages are built on demand from pics. Each page is a new FrescoImageView loading that
        // picture's url, and destroyItem removes it again, so only the pages the pager keeps stay
        // in the container.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own view, because instantiateItem returns the image view
                // itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView imageView = new FrescoImageView(container.getContext());
                imageView.loadView(pics.getJSONObject(position).getString("url"), R.color.image_def);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        Net net = Net.url(API.Gallery.picsDetail);
        net.param("id", galleryId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success() || result.getData() == null) {
                    return;
                }
                gallery = result.getData();
                // A gallery without pics gives an empty array, so the pager shows no pages and the
                // index reads "0".
                pics = gallery.getJSONArray("pics") == null ? new JSONArray() : gallery.getJSONArray("pics");
                tvTitleV.setText(gallery.getString("title"));
                photoTotalV.setText("/" + pics.size());
                commentNumberV.setText(gallery.getIntValue("comment_count") + "");
                zanNumberV.setText(gallery.getIntValue("applaud_count") + "");
                applauded = gallery.getBooleanValue("is_applaud");
                applaudsIconV.setAlpha(applauded ? 1f : 0.5f);
                // The pager has to learn that pics changed before showPage runs; otherwise it
                // keeps the count of zero it had before the data came.
                viewPager.getAdapter().notifyDataSetChanged();
                // The first page is shown by hand, because selecting pages only reports later
                // changes.
                showPage(0);
            }
        });
    }

    /**
     * The index is one-based: position 2 shows "3", next to "/" plus the total. A picture's own
     * des wins, and an empty one falls back to the gallery's des. The bound check skips the text
     * when there is no picture at the position, for example position 0 of an empty gallery.
     */
    private void showPage(int position) {
        photoIndexV.setText(pics.isEmpty() ? "0" : (position + 1) + "");
        if (position < pics.size()) {
            String des = pics.getJSONObject(position).getString("des");
            tvContentV.setText(TextUtils.isEmpty(des) ? gallery.getString("des") : des);
        }
    }

    /**
     * The text shows in full or in three lines.
     */
    public void contentClick() {
        // Toggles by testing for exactly 3, so a view that starts with any other limit goes to 3
        // on the first tap.
        tvContentV.setMaxLines(tvContentV.getMaxLines() == 3 ? Integer.MAX_VALUE : 3);
    }

    /**
     * Opens the same comment editor as llCommentClick.
     */
    public void openCommentListClick() {
        llCommentClick();
    }

    /**
     * The endpoint follows the current state. Only on success are the flag flipped and the stored
     * count moved: 5 becomes 6 on add and 4 on cancel. A failure changes nothing on screen.
     */
    public void setApplaudIconVClick(View view) {
        Net net = Net.url(applauded ? API.Gallery.contentCancelApplaud : API.Gallery.contentAddApplaud);
        net.param("id", galleryId);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    applauded = !applauded;
                    int count = gallery.getIntValue("applaud_count") + (applauded ? 1 : -1);
                    gallery.put("applaud_count", count);
                    zanNumberV.setText(count + "");
                    applaudsIconV.setAlpha(applauded ? 1f : 0.5f);
                }
            }
        });
    }

    public void ivMusicClick() {
        // Only toggles the icon's selected state; nothing else happens here.
        ivMusic.setSelected(!ivMusic.isSelected());
    }

    /**
     * Shows the pictures alone, or the title, text and bars again.
     */
    public void toSmall(View view) {
        galleryGroup.setVisibility(galleryGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void shareClick() {
        // With no link there is nothing to share, so a tap before the detail has loaded does
        // nothing.
        if (TextUtils.isEmpty(gallery.getString("link"))) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the title, a space, then the link, offered through the system
        // chooser.
        intent.putExtra(Intent.EXTRA_TEXT, gallery.getString("title") + " " + gallery.getString("link"));
        startActivity(Intent.createChooser(intent, "分享"));
    }

    public void llCommentClick() {
        // The comment editor posts its text under the "content" key to contentAddComment, with
        // this gallery's id in the query string.
        UrlSchemeProxy.comment(this).postUrl(API.Gallery.contentAddComment + "?id=" + galleryId).contentKey("content").go();
    }

    public void iconNaviBackClick() {
        finish();
    }
}
