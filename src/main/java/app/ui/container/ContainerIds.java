package app.ui.container;

import app.network.ResourceLookup;

public final class ContainerIds {
    public static final int fragmentContainer = ResourceLookup.getResId("hw_fragment_container", "id");
}
