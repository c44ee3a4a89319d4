/*
 * Renders one row of a topic contribution ranking: the user's name and avatar through two child
 * DataViews, and the rank and heat value directly.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TopicContributionUser;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class TopicContributionUserDataView extends DataView<TopicContributionUser> {

  /**
   * Both child views are built on sub-boxes of the inflated layout and receive the same data
   * object in bindView.
   */
  UserNameDataView nameDataView;
  HeadDataView headDataView;

  @BindView(R.id.rank_number)
  TextView rankNumberV;
  @BindView(R.id.contribution_tip)
  TextView contributionTipV;

  public TopicContributionUserDataView(Context context) {
    super(context);
    View view = View.inflate(context, R.layout.dataview_topic_contribution_user, null);
    setView(view);
    nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    headDataView = new HeadDataView(context, view.findViewById(R.id.head_box));
  }

  @Override
  public void bindView(TopicContributionUser data) {
    nameDataView.setData(data);
    headDataView.setData(data);

    // Rank comes from the list position. Positions 0 to 2 use the highlight color, and the number
    // shown is the position plus one, so position 0 shows 1 and position 9 shows 10.
    rankNumberV.setTextColor(getPosition() < 3 ? Color.parseColor("#F95959"):Color.parseColor("#333333"));
    rankNumberV.setText((getPosition() + 1) + "");
    // For example, a hot value of 120 shows 贡献120热度值.
    contributionTipV.setText("贡献" + data.getHot() + "热度值");
  }

  @OnClick(R.id.topic_contribution_box)
  public void voteItemClick() {

  }
}
