/*
 * Builds a screen with three notice banners, a title image and two buttons, and ties it to a
 * lazily created view model and settings object. onCreateView inflates the layout, looks up every
 * required child view and packs them into a ServiceFactory stored in the binding field.
 * onViewCreated then styles the banners, observes four LiveData flags and attaches click handlers.
 * onDestroyView clears the binding again. Because onViewCreated reads the binding without building
 * it, it depends on onCreateView having run first in the same view lifecycle.
 */
package com.jaldavik.mobile.android.syleren.presentation.casmigration;




import app.syleren.ViewModelLazyFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.AppConfig;
import app.syleren.BannerBinding;
import app.syleren.BaseSheetFragment;
import app.syleren.Checks;
import app.syleren.ClickListener;
import app.syleren.ConnectionFlags;
import app.syleren.CasMigrationUiAction;
import app.syleren.FragmentObserver;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ObserverAdapter;
import app.syleren.OwnerProvider;
import app.syleren.ProviderSlot;
import app.syleren.ServiceFactory;
import app.syleren.TouchListener;
import app.syleren.ViewBindings;

public final class CasMigrationSuccessFragment extends BaseSheetFragment {
   public static final int STABILITY;
   /**
    * Holds the views found in onCreateView, and is null before that call and after onDestroyView;
    * every read in onViewCreated is guarded by Checks.checkNotNull for that reason.
    */
   public ServiceFactory binding;
   /**
    * Created with LazyThreadSafetyMode.NONE, so there is no locking; in this class it is only read
    * from onViewCreated, on the thread that runs the fragment callbacks.
    */
   public final Lazy viewModel;
   /**
    * Uses SYNCHRONIZED mode, so concurrent first reads still build only one settings object.
    */
   public final Lazy settingsProvider;

   static {
      STABILITY = 0;
   }

   public CasMigrationSuccessFragment() {
      OwnerProvider factoryProducer = new OwnerProvider(12, this);
      this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, factoryProducer, null, 11));
      this.settingsProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 13));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Checks.checkNotNullParameter(inflater, StringLookup.lookup(1007));
      View v = inflater.inflate(R.layout.pt_cas_migration_success_fragment, container, false);
      // missingId is updated before each lookup, so on a failed lookup it names the view that was
      // absent. For example, if the image and the challenge banner exist but
      // ll_banner_errors_available does not, the exception reports that id.
      int missingId = R.id.iv_image;
      ImageView image = (ImageView)ViewBindings.findChildViewById(v, R.id.iv_image);
      if (image != null) {
         missingId = R.id.ll_banner_challenge_available;
         View challengeView = ViewBindings.findChildViewById(v, R.id.ll_banner_challenge_available);
         if (challengeView != null) {
            BannerBinding challengeBanner = BannerBinding.bind(challengeView);
            missingId = R.id.ll_banner_errors_available;
            View errorsView = ViewBindings.findChildViewById(v, R.id.ll_banner_errors_available);
            if (errorsView != null) {
               BannerBinding errorsBanner = BannerBinding.bind(errorsView);
               missingId = R.id.ll_banner_second_device_available;
               View secondDeviceView = ViewBindings.findChildViewById(v, R.id.ll_banner_second_device_available);
               if (secondDeviceView != null) {
                  BannerBinding secondDeviceBanner = BannerBinding.bind(secondDeviceView);
                  missingId = R.id.ll_button_group;
                  LinearLayout buttonGroup = (LinearLayout)ViewBindings.findChildViewById(v, R.id.ll_button_group);
                  if (buttonGroup != null) {
                     missingId = R.id.mbtn_finish;
                     MaterialButton finishButton = (MaterialButton)ViewBindings.findChildViewById(v, R.id.mbtn_finish);
                     if (finishButton != null) {
                        missingId = R.id.mbtn_whats_new;
                        MaterialButton whatsNewButton = (MaterialButton)ViewBindings.findChildViewById(v, R.id.mbtn_whats_new);
                        if (whatsNewButton != null) {
                           missingId = R.id.tv_title;
                           TextView title = (TextView)ViewBindings.findChildViewById(v, R.id.tv_title);
                           if (title != null) {
                              // onViewCreated reads these views back by position: the errors
                              // banner as fourthProvider, the challenge banner as thirdProvider,
                              // the second-device banner as fifthProvider, the finish button as
                              // seventhProvider and the what's-new button as eighthProvider.
                              ServiceFactory newBinding = new ServiceFactory((ConstraintLayout)v, image, challengeBanner, errorsBanner, secondDeviceBanner, buttonGroup, finishButton, whatsNewButton, title, 3);
                              this.binding = newBinding;
                              ConstraintLayout root = newBinding.getLayout();
                              Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                              return root;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the nested lookups returned null; getResourceName turns the
      // numeric id into its resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // The fragment can outlive its view, so dropping the binding lets the destroyed view
      // hierarchy be released and makes later reads fail the null checks.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The back-press callback is registered with the view lifecycle owner, so it is removed when
      // the view is destroyed and is not added twice when the view is recreated.
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new FragmentObserver(this, 4));
      ServiceFactory current = this.binding;
      Checks.checkNotNull(current);
      BannerBinding banner = (BannerBinding)current.fourthProvider;
      // Errors banner: the alert background, icon tint, text colour and link colour all use the
      // same alert colour resource.
      banner.root.setBackground(ViewBindings.getDrawable(this.requireContext(), R.drawable.nbf_notification_banner_alert_background));
      ImageView icon = banner.icon;
      icon.setImageResource(R.drawable.nbf_ic_warning_s);
      icon.setColorFilter(this.requireContext().getColor(R.color.nbf_alert_01));
      int color = this.requireContext().getColor(R.color.nbf_alert_01);
      TextView text = banner.text;
      text.setTextColor(color);
      text.setText(R.string.pt_cas_migration_success_banner_errors_available_text);
      color = this.requireContext().getColor(R.color.nbf_alert_01);
      TextView link = banner.link;
      link.setTextColor(color);
      link.setText(R.string.pt_cas_migration_success_banner_errors_available_link);
      // Only this banner gets a link. It has its own touch and click handlers and is made visible
      // (0 is View.VISIBLE).
      link.setOnTouchListener(new TouchListener(banner, this));
      link.setOnClickListener(new ClickListener(this, 0));
      link.setVisibility(0);
      current = this.binding;
      Checks.checkNotNull(current);
      banner = (BannerBinding)current.thirdProvider;
      // Challenge banner: warning styling with icon and text only. No link is configured here.
      banner.root.setBackground(ViewBindings.getDrawable(this.requireContext(), R.drawable.nbf_notification_banner_warning_background));
      icon = banner.icon;
      icon.setImageResource(R.drawable.nbf_ic_hint_square_s);
      icon.setColorFilter(this.requireContext().getColor(R.color.nbf_warning_01));
      color = this.requireContext().getColor(R.color.nbf_warning_01);
      text = banner.text;
      text.setTextColor(color);
      text.setText(R.string.pt_cas_migration_success_banner_challenge_available_text);
      current = this.binding;
      Checks.checkNotNull(current);
      banner = (BannerBinding)current.fifthProvider;
      // Second-device banner: attention styling with icon and text only.
      banner.root.setBackground(ViewBindings.getDrawable(this.requireContext(), R.drawable.nbf_notification_banner_attention_background));
      icon = banner.icon;
      icon.setImageResource(R.drawable.nbf_ic_hint_circle_s);
      icon.setColorFilter(this.requireContext().getColor(R.color.nbf_attention_01));
      color = this.requireContext().getColor(R.color.nbf_attention_01);
      text = banner.text;
      text.setTextColor(color);
      text.setText(R.string.pt_cas_migration_success_banner_second_device_available_text);
      // The first getValue creates the view model; the same instance is then read for all four
      // flags.
      Lazy model = this.viewModel;
      LiveData flag = ((ConnectionFlags)model.getValue()).noItemsFlag;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      CasMigrationUiAction observer = new CasMigrationUiAction(this, 0);
      // Each flag is observed with the view lifecycle owner, so observers stop with the view, and
      // a recreated view does not stack duplicate observers.
      flag.observe(owner, new ObserverAdapter(15, observer));
      flag = ((ConnectionFlags)model.getValue()).firstValue;
      owner = this.getViewLifecycleOwner();
      observer = new CasMigrationUiAction(this, 1);
      flag.observe(owner, new ObserverAdapter(15, observer));
      flag = ((ConnectionFlags)model.getValue()).anyMatchFlag;
      owner = this.getViewLifecycleOwner();
      observer = new CasMigrationUiAction(this, 2);
      flag.observe(owner, new ObserverAdapter(15, observer));
      flag = ((ConnectionFlags)model.getValue()).flaggedFlag;
      owner = this.getViewLifecycleOwner();
      observer = new CasMigrationUiAction(this, 3);
      flag.observe(owner, new ObserverAdapter(15, observer));
      current = this.binding;
      Checks.checkNotNull(current);
      View whatsNewButton = (MaterialButton)current.eighthProvider;
      Checks.checkNotNullExpressionValue(whatsNewButton, "mbtnWhatsNew");
      AppConfig config = (AppConfig)this.settingsProvider.getValue();
      int visibility;
      // The what's-new button is shown (0, View.VISIBLE) when the settings flag is on, and removed
      // from layout (8, View.GONE) otherwise.
      if (config.getSettings().enabled) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      whatsNewButton.setVisibility(visibility);
      // The what's-new button gets ClickListener variant 1 and the finish button (seventhProvider)
      // gets variant 2; the banner link above uses variant 0.
      current = this.binding;
      Checks.checkNotNull(current);
      ((MaterialButton)current.eighthProvider).setOnClickListener(new ClickListener(this, 1));
      current = this.binding;
      Checks.checkNotNull(current);
      ((MaterialButton)current.seventhProvider).setOnClickListener(new ClickListener(this, 2));
   }
}
