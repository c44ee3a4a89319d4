/*
 * Lets the user search for a place by keyword and returns the chosen name and coordinates to the
 * caller. onCreate picks one of two sources: a Google Places text search loaded by the
 * DataPageAdapter, when a map key is configured and the preference selects it, or a Baidu POI city
 * search whose listener fills an adapter that never loads by itself. searchClick starts whichever
 * source is active. buildList turns Google responses into GooglePositionItem rows. A row click
 * converts the coordinates with PositionUtil, puts them in the result Intent and finishes.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.show.dataview.ShowPositionDataView;
import net.duohuo.magappx.circle.show.dataview.ShowSelectDataView;
import net.duohuo.magappx.circle.show.model.GooglePositionItem;
import net.duohuo.magappx.circle.show.model.GpsItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.PositionUtil;
import net.duohuo.magappx.common.view.MagListView;

public class SearchPositionActivity extends MagBaseActivity implements DataPage.DataBuilder {

    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listV;
    @BindView(R.id.content)
    EditText contentV;
    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClearV;

    /**
     * Empty-view pieces. They stay null until onCreate inflates the empty box, which is why
     * hideView and showView check them for null.
     */
    TextView textView;

    ImageView imageView;

    private DataPageAdapter adapter;

    private PoiSearch mPoiSearch;
    /**
     * City from the "position_city" extra. The Baidu search runs only when this is non-empty.
     */
    private String city;

    /**
     * True when the googleMapKey string resource is non-empty. It is combined with
     * AppPreference.mapMakers == 1 both here and in searchClick to choose the Google source, and
     * it is passed on to PositionUtil when converting coordinates.
     */
    private boolean hasGoogleMapKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_search_position);
        city = getIntent().getStringExtra("position_city");
        String key = getResources().getString(net.duohuo.magapp.R.string.googleMapKey);
        hasGoogleMapKey = !TextUtils.isEmpty(key);
        contentV.requestFocus();
        contentV.setFocusable(true);
        contentV.setFocusableInTouchMode(true);

        // Asks for the soft keyboard 200 ms later rather than directly in onCreate, after the
        // field has taken focus above.
        contentV.postDelayed(new Runnable() {
            @Override
            public void run() {
                IUtil.showSoftInput(contentV);
            }
        }, 200);

        // Caller's coordinates, defaulting to 0 when the extras are missing. They seed the Google
        // "location" bias and are also the coordinates returned for a Google row.
        final double orginLatitude = getIntent().getDoubleExtra("latitude", 0);
        final double orginLongtitude = getIntent().getDoubleExtra("longitude", 0);


        // This test must match the one in searchClick, or a search would go to a source the
        // adapter was not built for.
        if (hasGoogleMapKey && Ioc.get(AppPreference.class).mapMakers == 1) {
            adapter = new DataPageAdapter(this, "https://maps.googleapis.com/maps/api/place/textsearch/json", GooglePositionItem.class, ShowPositionDataView.class);
            adapter.param("radius", 5000);
            adapter.param("key", key);
            // Joined as "lat,lng", for example 31.2 and 121.5 give "31.2,121.5". Missing extras
            // give "0.0,0.0".
            adapter.param("location", orginLatitude + "," + orginLongtitude);
            // The text search is loaded as a single page. The query param is added later by
            // searchClick before each refresh.
            adapter.singlePage();
            adapter.setDataBuilder(this);
        } else {
            // No URL is given, refresh only resets the list header and next does nothing, so this
            // adapter never fetches. Its rows come only from the PoiSearch listener below.
            adapter = new DataPageAdapter(getActivity(), null, PoiInfo.class, ShowSelectDataView.class) {
                @Override
                public void refresh() {
                    listV.onTopBack(true, "");
                }

                @Override
                public void next() {
                }
            };
        }

        listV.setAdapter(adapter);
        listV.hideTopBottom();

        // Inflates the ViewStub and uses it as the list's empty view. Its image and text are
        // hidden at once, so "no results" shows only after a search has run.
        View emptyView = ((ViewStub) findViewById(net.duohuo.magapp.R.id.empty_box)).inflate();

        imageView = (ImageView) emptyView.findViewById(net.duohuo.magapp.R.id.list_empty_image);
        textView = (TextView) emptyView.findViewById(net.duohuo.magapp.R.id.list_empty_text);
        imageView.setImageResource(net.duohuo.magapp.R.drawable.exception_no_search_results);
        textView.setText("无结果");
        listV.setEmptyView(emptyView);
        hideView();
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count the list headers, so a negative index means a header was tapped
                // and nothing is returned.
                if (position - listV.getHeaderViewsCount() < 0) {
                    return;
                }

                Object item = adapter.getTItem(position - listV.getHeaderViewsCount());
                Intent intent = new Intent();
                // Result extras are type 1, address, lat and lng. lat and lng are the WGS values
                // that PositionUtil returns in a GpsItem.
                intent.putExtra("type", 1);

                if (item instanceof PoiInfo) {
                    PoiInfo bdPlace = (PoiInfo) item;

                    intent.putExtra("address", bdPlace.name);
                    //添加位置信息
                    GpsItem poi = PositionUtil.convertLatLongFromBD(hasGoogleMapKey, bdPlace.location.latitude, bdPlace.location.longitude);
                    intent.putExtra("lat", poi.getWgLat());
                    intent.putExtra("lng", poi.getWgLon());
                } else if (item instanceof GooglePositionItem) {
                    GooglePositionItem place = (GooglePositionItem) item;
                    intent.putExtra("address", place.getName());
                    //添加位置信息
                    GpsItem poi = PositionUtil.convertLatLongFromBD(hasGoogleMapKey, orginLatitude, orginLongtitude);
                    intent.putExtra("lat", poi.getWgLat());
                    intent.putExtra("lng", poi.getWgLon());
                }

                setResult(RESULT_OK, intent);
                finish();
            }
        });


        mPoiSearch = PoiSearch.newInstance();
        // Only city POI results are handled. Each result replaces the whole list with getAllPoi(),
        // and the three detail and indoor callbacks are left empty.
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                adapter.clear();
                adapter.addAll(poiResult.getAllPoi());
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });


        contentV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false does not consume the action, so the IME's default handling still
                // runs after the search starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchClick();
                }
                return false;
            }
        });
    }

    /**
     * Hides the empty-result image and text, for example while the box is empty or before any
     * search.
     */
    public void hideView() {
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    public void showView() {
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        // The clear button shows only when there is text. Clearing the text also hides the
        // empty-result view.
        searchClearV.setVisibility(TextUtils.isEmpty(contentV.getText().toString()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(contentV.getText().toString())) {
            hideView();
        }
    }

    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View v) {
        contentV.setText("");
    }

    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    public void cancelClick() {
        finish();
    }

    @OnClick(net.duohuo.magapp.R.id.search)
    public void searchClick() {
        // The empty view is shown before the text check, so pressing search on an empty box
        // reveals it without searching.
        showView();
        if(!TextUtils.isEmpty(contentV.getText().toString())){
            if(hasGoogleMapKey &&Ioc.get(AppPreference.class).mapMakers==1){
                adapter.param("query", contentV.getText().toString());
                adapter.refresh();
            }else{
                // With no city, the Baidu branch runs no search, though the keyboard is still
                // hidden. Each search asks for up to 30 results, limited to that city.
                if(!TextUtils.isEmpty(city)){
                    mPoiSearch.searchInCity((new PoiCitySearchOption())
                            .city(city)
                            .keyword(contentV.getText().toString())
                            .pageCapacity(30)
                            .cityLimit(true));
                }
            }
            IUtil.hideSoftInput(contentV);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Baidu searcher created in onCreate. The null check covers an activity that
        // is destroyed before that point.
        if(mPoiSearch!=null){
            mPoiSearch.destroy();
        }
    }


    @Override
    public List buildList(Result result, int type) {
        List array = null;
        if (result.success()) {
            try {
                JSONObject json = result.json();
                array = JSON.parseArray(json.getString("results"), GooglePositionItem.class);
            } catch (Exception e) {
            }
        }

        if (array == null) {
            array = new ArrayList();
        }

        return array;
    }
}
