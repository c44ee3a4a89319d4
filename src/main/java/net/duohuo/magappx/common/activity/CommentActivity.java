package net.duohuo.magappx.common.activity;

import net.duohuo.core.annotation.SchemeName;

/**
 * The "comment" route's name for the comment screen (CommonCommentActivity).
 */
@SchemeName("comment")
public class CommentActivity extends CommonCommentActivity {

    /**
     * Told by the comment bar's owner when a comment was sent.
     */
    public interface CommentCallBack {
    }
}
