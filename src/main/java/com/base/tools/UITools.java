package com.base.tools;

import android.support.v7.app.ActionBar;
import android.text.Html;

public class UITools {

    /**
     * Shows the title in white, as MainActivity does, with the up arrow that each caller closes on.
     */
    public static void setTitle(String title, ActionBar bar) {
        bar.setTitle(Html.fromHtml("<font color=\"#ffffff\">" + title + "</font>"));
        bar.setDisplayHomeAsUpEnabled(true);
    }
}
