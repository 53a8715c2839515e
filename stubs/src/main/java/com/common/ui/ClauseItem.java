// Stand-in for com.common.ui.ClauseItem (not served): a policy clause's name and document URL.
package com.common.ui;

public class ClauseItem {
    private final String name;
    private final String url;

    public ClauseItem(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
