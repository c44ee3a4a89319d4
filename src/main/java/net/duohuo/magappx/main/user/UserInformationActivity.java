package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;

/**
 * The screen of the "useredit" route: the profile details of the logged-in user.
 */
@SchemeName("useredit")
public class UserInformationActivity extends UserDetailActivity {
}
