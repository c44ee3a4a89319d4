/*
 * Reads local media file paths from the MediaStore, newest first, into one list that backs a grid.
 * A tap on a video sends it on to transcoding. Otherwise a tap answers at once in single mode, or
 * toggles the path in picked up to max. answer() returns the chosen paths as a JSON string and
 * finishes. The picked list is shared by three parts: the adapter dims picked cells, the tap
 * handler changes the list, and the done listener sends it.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.VideoTranscodeActivity;

/**
 * The album picker of the "pic_pick_album" route: the device's pictures (its videos with
 * loaderVideo "1") in a grid. With "single" a tap answers at once; else up to "max" are marked and
 * the title action answers. The answer's "result" extra is a JSON array of the local paths.
 * With uploadType "1" the videos follow the pictures; a tapped video goes on to the transcode
 * screen, which answers the caller in the picker's place.
 */
@SchemeName("pic_pick_album")
public class PicPickAlbumActivity extends MagBaseActivity {
	/**
	 * All grid entries in display order: the queried media first, then any videos appended after
	 * them.
	 */
	List<String> paths = new ArrayList<>();
	/**
	 * Only the videos appended in uploadType mode, used to tell a tapped video apart. In
	 * loaderVideo mode this stays empty, so tapped videos are answered like pictures.
	 */
	List<String> videos = new ArrayList<>();
	/**
	 * Kept in tap order, so the answer lists paths in the order the user picked them.
	 */
	List<String> picked = new ArrayList<>();
	boolean single;
	int max;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pic_pick_album_activity);
		single = getIntent().getBooleanExtra("single", false);
		// Defaults to 9 when the caller passes nothing. PicUploadLayout passes what is left, e.g.
		// 9 minus 6 shown gives 3.
		max = getIntent().getIntExtra("max", 9);
		boolean video = "1".equals(getIntent().getStringExtra("loaderVideo"));
		setTitle(video ? "选择视频" : "相册");
		query(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, paths);
		if (!video && "1".equals(getIntent().getStringExtra("uploadType"))) {
			query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videos);
			paths.addAll(videos);
		}
		// Single mode gets no done action, because the tap itself answers.
		if (!single) {
			getNavigator().setActionText("完成", done);
		}
		final GridView gridView = (GridView) findViewById(R.id.grid);
		gridView.setEmptyView(findViewById(R.id.empty));
		gridView.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return paths.size();
			}

			@Override
			public Object getItem(int position) {
				return paths.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				FrescoImageView imageView = convertView == null ? new FrescoImageView(getActivity()) : (FrescoImageView) convertView;
				// The cell height is a quarter of the screen width, e.g. 1080 px wide gives 270 px
				// tall cells.
				imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().widthPixels / 4));
				imageView.loadLocalImage(paths.get(position), R.color.image_def);
				// Recomputed on every bind because recycled convertViews keep the alpha of the
				// path they showed before.
				imageView.setAlpha(picked.contains(paths.get(position)) ? 0.5f : 1f);
				return imageView;
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				String path = paths.get(position);
				if (videos.contains(path)) {
					// FLAG_ACTIVITY_FORWARD_RESULT hands the caller's pending result to the
					// transcode screen. finish() then removes the picker, so the transcode
					// screen's result reaches the original caller. Any pictures already marked are
					// dropped.
					startActivity(new Intent(getActivity(), VideoTranscodeActivity.class).putExtra("key_video_editer_path", path).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
					finish();
					return;
				}
				if (single) {
					List<String> one = new ArrayList<>();
					one.add(path);
					answer(one);
					return;
				}
				// With max 3 and 3 picked, a fourth new path only toasts and its cell stays at
				// full alpha. Tapping a picked path unmarks it.
				if (picked.contains(path)) {
					picked.remove(path);
				} else if (picked.size() < max) {
					picked.add(path);
				} else {
					showToast("最多选择" + max + "张");
				}
				view.setAlpha(picked.contains(path) ? 0.5f : 1f);
				getNavigator().setActionText("完成(" + picked.size() + ")", done);
			}
		});
	}

	void query(Uri uri, List<String> into) {
		// Only the DATA column (the file path) is read, ordered by DATE_ADDED descending. A null
		// cursor leaves the list unchanged, and the grid then shows its empty view.
		Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				into.add(cursor.getString(0));
			}
			cursor.close();
		}
	}

	View.OnClickListener done = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Answers even with nothing picked, which sends an empty array.
			answer(picked);
		}
	};

	void answer(List<String> result) {
		Intent intent = new Intent();
		// The paths are copied into a List<Object> for the JSONArray constructor, giving e.g.
		// ["/a.jpg","/b.jpg"]. This is the format PicUploadLayout.onActivityResult parses.
		intent.putExtra("result", new JSONArray(new ArrayList<Object>(result)).toJSONString());
		setResult(RESULT_OK, intent);
		finish();
	}
}
