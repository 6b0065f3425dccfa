package com.google.android.play.core.assetpacks;

/*
 * Stand-in: Play Asset Delivery's internal pack-states holder (play asset-delivery is not served),
 * as DispatchRunnable's pack-state listener passes it to its posted notice; nothing in the app
 * builds or calls that role. Here so that class compiles.
 */
public class bh {
}
