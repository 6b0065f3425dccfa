/*
 * Wraps an appcompat Toolbar and drives its title, subtitle, logo or icon, navigation icon,
 * content description and custom view from a bit set of display options. The constructor reads the
 * toolbar's current state, then either applies the ActionBar style attributes or picks default
 * options. It finishes by wiring the navigation content description and click listener.
 * setDisplayOptions pushes each changed option bit to the toolbar through updateLogo and
 * updateNavigationContentDescription.
 */
package app.syleren;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class ToolbarWidgetWrapper implements ToolbarCallbacks {
    public ActionMenuPresenter actionMenuPresenter;
    public CharSequence navigationContentDescription;
    public int navigationContentDescriptionResId = 0;
    public Drawable navigationIcon;
    public boolean menuPrepared;
    public CharSequence subtitle;
    public View customView;
    public CharSequence title;
    /**
     * Fallback navigation icon, used by setDisplayOptions when navigationIcon is null.
     */
    public Drawable defaultNavigationIcon;
    public Drawable icon;
    public Drawable logo;
    public final Toolbar toolbar;
    /**
     * Display option bits as the code reads them: 1 prefers logo over icon, 2 shows logo or icon,
     * 4 shows the navigation icon and its description, 8 shows title and subtitle, 16 shows the
     * custom view.
     */
    public int displayOptions;
    /**
     * True once a title is known, either from the toolbar or from a non-empty style title.
     */
    public boolean titleSet;
    public Window.Callback windowCallback;

    public ToolbarWidgetWrapper(Toolbar toolbar, boolean applyStyle) {
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.subtitle = toolbar.getSubtitle();
        this.titleSet = this.title != null;
        this.navigationIcon = toolbar.getNavigationIcon();
        // Attributes are read by their names: this build's styleable indices differ from the ones
        // the first commit had inlined.
        TintTypedArray attrs = TintTypedArray.obtainStyledAttributes(
                toolbar.getContext(), null, androidx.appcompat.R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        this.defaultNavigationIcon = attrs.getDrawable(androidx.appcompat.R.styleable.ActionBar_homeAsUpIndicator);
        if (applyStyle) {
            CharSequence text = attrs.getText(androidx.appcompat.R.styleable.ActionBar_title);
            if (!TextUtils.isEmpty(text)) {
                this.titleSet = true;
                this.title = text;
                // displayOptions is still 0 here, so the toolbar is not updated yet;
                // setDisplayOptions later pushes the stored title and subtitle if bit 8 turns on.
                if ((this.displayOptions & 8) != 0) {
                    Toolbar toolbar1 = this.toolbar;
                    toolbar1.setTitle(text);
                    if (this.titleSet) {
                        ViewTags.setPaneTitle(toolbar1.getRootView(), text);
                    }
                }
            }

            CharSequence subtitleText = attrs.getText(androidx.appcompat.R.styleable.ActionBar_subtitle);
            if (!TextUtils.isEmpty(subtitleText)) {
                this.subtitle = subtitleText;
                if ((this.displayOptions & 8) != 0) {
                    toolbar.setSubtitle(subtitleText);
                }
            }

            Drawable logoDrawable = attrs.getDrawable(androidx.appcompat.R.styleable.ActionBar_logo);
            if (logoDrawable != null) {
                this.logo = logoDrawable;
                // With options still 0 this sets no logo; the later setDisplayOptions call runs
                // updateLogo again if bit 1 or 2 changes.
                updateLogo();
            }

            Drawable iconDrawable = attrs.getDrawable(androidx.appcompat.R.styleable.ActionBar_icon);
            if (iconDrawable != null) {
                this.icon = iconDrawable;
                updateLogo();
            }

            // A style's up indicator fills in a missing navigation icon; bit 4 is not yet set, so
            // the toolbar gets null until setDisplayOptions shows it.
            if (this.navigationIcon == null &&
                    this.defaultNavigationIcon != null) {
                this.navigationIcon = this.defaultNavigationIcon;
                int homeFlag = displayOptions & 4;
                final Toolbar toolbar1 = this.toolbar;
                if (homeFlag != 0) {
                    toolbar1.setNavigationIcon(this.defaultNavigationIcon);
                } else {
                    toolbar1.setNavigationIcon(null);
                }
            }

            // The style's options are compared against 0, so every set bit counts as changed and
            // is pushed to the toolbar.
            this.setDisplayOptions(attrs.getInt(androidx.appcompat.R.styleable.ActionBar_displayOptions, 0));
            int customViewRes = attrs.getResourceId(androidx.appcompat.R.styleable.ActionBar_customNavigationLayout, 0);
            if (customViewRes != 0) {
                View inflate = LayoutInflater.from(toolbar.getContext())
                        .inflate(customViewRes, toolbar, false);
                // Any custom view already showing is detached before the new one replaces it.
                if (this.customView != null &&
                        (this.displayOptions & 16) != 0) {
                    toolbar.removeView(this.customView);
                }

                this.customView = inflate;
                if (this.customView != null &&
                        (this.displayOptions & 16) != 0) {
                    toolbar.addView(this.customView);
                }

                // Turning bit 16 on attaches the view through setDisplayOptions if it was off; if
                // it was already on, the view was attached just above.
                this.setDisplayOptions(this.displayOptions | 16);
            }

            int layoutDimension;
            // Height is overridden only for a positive dimension.
            if ((layoutDimension = attrs.getLayoutDimension(androidx.appcompat.R.styleable.ActionBar_height, 0)) > 0) {
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                layoutParams.height = layoutDimension;
                toolbar.setLayoutParams(layoutParams);
            }

            final int dimensionPixelOffset = attrs.getDimensionPixelOffset(androidx.appcompat.R.styleable.ActionBar_contentInsetStart, -1);
            int dimensionPixelOffset2 = attrs.getDimensionPixelOffset(androidx.appcompat.R.styleable.ActionBar_contentInsetEnd, -1);
            // -1 marks an unset inset; if either inset is set, both are applied and the unset one
            // becomes 0: start 16 and end -1 give (16, 0).
            if (dimensionPixelOffset >= 0 || dimensionPixelOffset2 >= 0) {
                toolbar.setContentInsetsRelative(
                        Math.max(dimensionPixelOffset, 0),
                        Math.max(dimensionPixelOffset2, 0)
                );
            }

            final int titleAppearance = attrs.getResourceId(androidx.appcompat.R.styleable.ActionBar_titleTextStyle, 0);
            if (titleAppearance != 0) {
                final Toolbar toolbar1 = toolbar;
                final Context context = toolbar1.getContext();
                // The appearance is stored in the toolbar's field by name, and a title view that
                // already exists is restyled directly.
                LibraryFields.set(toolbar1, "mTitleTextAppearance", titleAppearance);
                final TextView titleView = (TextView) LibraryFields.get(toolbar1, "mTitleTextView");
                if (titleView != null) {
                    titleView.setTextAppearance(context, titleAppearance);
                }
            }

            final int subtitleAppearance = attrs.getResourceId(androidx.appcompat.R.styleable.ActionBar_subtitleTextStyle, 0);
            if (subtitleAppearance != 0) {
                final Toolbar toolbar2 = toolbar;
                final Context context2 = toolbar2.getContext();
                // The subtitle appearance and view are handled the same way.
                LibraryFields.set(toolbar2, "mSubtitleTextAppearance", subtitleAppearance);
                final TextView subtitleView = (TextView) LibraryFields.get(toolbar2, "mSubtitleTextView");
                if (subtitleView != null) {
                    subtitleView.setTextAppearance(context2, subtitleAppearance);
                }
            }

            final int popupTheme = attrs.getResourceId(androidx.appcompat.R.styleable.ActionBar_popupTheme, 0);
            if (popupTheme != 0) {
                toolbar.setPopupTheme(popupTheme);
            }
        } else if (this.toolbar.getNavigationIcon() != null) {
            this.defaultNavigationIcon = this.toolbar.getNavigationIcon();
            this.displayOptions = 15;
        } else {
            this.displayOptions = 11;
        }

        attrs.recycle();
        // Always true here since the id starts at 0; the up description is applied only if the
        // toolbar has none, so an existing one is kept.
        if (R.string.abc_action_bar_up_description != this.navigationContentDescriptionResId) {
            this.navigationContentDescriptionResId = R.string.abc_action_bar_up_description;
            if (TextUtils.isEmpty(this.toolbar.getNavigationContentDescription())) {
                setNavigationContentDescriptionRes(this.navigationContentDescriptionResId);
            }
        }

        // Caches whatever description the toolbar now reports, whether its own or the one just
        // set.
        this.navigationContentDescription = this.toolbar.getNavigationContentDescription();
        this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    public final void setDisplayOptions(int displayOptions) {
        // XOR yields the bits that differ: old 11 and new 15 give 4, so only the navigation icon
        // and description are touched.
        int changed = this.displayOptions ^ displayOptions;
        this.displayOptions = displayOptions;
        if (changed != 0) {
            if ((changed & 4) != 0) {
                // The description is refreshed only when bit 4 turns on; turning it off leaves the
                // last description on the toolbar.
                if ((this.displayOptions & 4) != 0) {
                    this.updateNavigationContentDescription();
                }

                if ((this.displayOptions & 4) != 0) {
                    Drawable navigationIcon;
                    if ((navigationIcon = this.navigationIcon) == null) {
                        navigationIcon = this.defaultNavigationIcon;
                    }

                    this.toolbar.setNavigationIcon(navigationIcon);
                } else {
                    this.toolbar.setNavigationIcon(null);
                }
            }

            if ((changed & 3) != 0) {
                this.updateLogo();
            }

            if ((changed & 8) != 0) {
                if ((displayOptions & 8) != 0) {
                    this.toolbar.setTitle(this.title);
                    this.toolbar.setSubtitle(this.subtitle);
                } else {
                    this.toolbar.setTitle(null);
                    this.toolbar.setSubtitle(null);
                }
            }

            // Without a custom view there is nothing to attach or detach, even when bit 16
            // changes.
            if ((changed & 16) != 0 && this.customView != null) {
                if ((displayOptions & 16) != 0) {
                    this.toolbar.addView(this.customView);
                } else {
                    this.toolbar.removeView(this.customView);
                }
            }
        }
    }

    public final void setNavigationContentDescriptionRes(int resId) {
        this.navigationContentDescription = (resId == 0 ? null : this.toolbar.getContext().getString(resId));
        this.updateNavigationContentDescription();
    }

    public final void updateNavigationContentDescription() {
        if ((this.displayOptions & 4) != 0) {
            // An empty description falls back to the resource id overload.
            if (TextUtils.isEmpty(this.navigationContentDescription)) {
                this.toolbar.setNavigationContentDescription(this.navigationContentDescriptionResId);
            } else {
                this.toolbar.setNavigationContentDescription(this.navigationContentDescription);
            }
        }
    }

    public final void updateLogo() {
        final int options = this.displayOptions;
        Drawable logo;
        // With bit 2 off, nothing is shown. With bit 2 on, bit 1 picks the logo, falling back to
        // the icon when there is no logo, and without bit 1 the icon is used.
        if ((options & 2) != 0) {
            if ((options & 1) != 0) {
                logo = this.logo;
                if (logo == null) {
                    logo = this.icon;
                }
            } else {
                logo = this.icon;
            }
        } else {
            logo = null;
        }

        this.toolbar.setLogo(logo);
    }
}
