/*
 * Final holder that exposes one BlacklistFragment through a public final field, set only by its
 * constructor.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.blacklist.BlacklistFragment;

public final class BlacklistFragmentHolder {

    public final BlacklistFragment fragment;

    public BlacklistFragmentHolder(BlacklistFragment fragment) {
        this.fragment = fragment;
    }

}
