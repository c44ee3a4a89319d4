// Stands in for the R class that the UMeng library's resources get in the app's build (no registry
// serves the library): the names the code reads from it are the app's own resources.
package com.umeng;

public final class R {

    public static final class string {
        public static final int app_name = net.duohuo.magapp.R.string.app_name;
    }

    public static final class id {
        public static final int webView = net.duohuo.magapp.R.id.webView;
    }
}
