package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowWaterfallDataView;

/**
 * Named by the "showMultiplelist" key of the fragment table: a circle's hot shows as waterfall cells, two to a row
 * (the "circle_id" argument).
 */
@FragmentSchemeName("showMultiplelist")
public class ShowMultipleFragment extends ShowTopicContentFragment {
    {
        // This block runs after ShowTopicContentFragment's field initializers and before
        // onCreateView, so these three values replace the topic defaults in time.
        url = API.Show.contentHot2;
        idKey = "circle_id";
        rowClass = ShowWaterfallDataView.class;
    }
}
