/*
 * Acts as a holder whose eight Object fields mean different things depending on the constructor,
 * with size recording which form was built: 5 for an inflated item view with its child views, 0
 * for a database with converters, an insert adapter and five queries, 1 for calendar day styles
 * and a paint, and 6 for the no-argument form. Static helpers convert the ChallengeMode,
 * TanStatus, ProcessedStatus and PhishingCategory enums to and from uppercase names. The
 * enum-to-string helpers switch on ordinal, and the parsers match exact, case-sensitive strings.
 * Both kinds throw IllegalArgumentException for anything unmatched.
 */
package app.syleren;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.core.ui.slidetoact.SlideToActView;

public final class ItemTanBinding {
   /**
    * Set by each constructor to mark which form the object holds; getRoot reads it to decide how
    * to cast root.
    */
   public int size;
   public final Object root;
   public final Object buttonGroup;
   public final Object processedIcon;
   public final Object phishingWarning;
   public final Object declineButton;
   public final Object approveSlider;
   public final Object processedText;
   public final Object processedMessage;

   public ItemTanBinding() {
      // Every slot gets its own 16-element int array, so no field is null in this form.
      this.size = 6;
      this.root = new int[16];
      this.processedIcon = new int[16];
      this.buttonGroup = new int[16];
      this.phishingWarning = new int[16];
      this.declineButton = new int[16];
      this.approveSlider = new int[16];
      this.processedMessage = new int[16];
      this.processedText = new int[16];
   }

   /**
    * The argument is ignored; this builds exactly the no-argument form with size 6.
    */
   public ItemTanBinding(int dummy) {
      this();
   }

   /**
    * Maps by ordinal, so these cases must follow the declaration order of ChallengeMode. dao is never
    * read.
    */
   public static String toChallengeModeString(ItemTanBinding dao, ChallengeMode type) {
      String value;
      // For example, ordinal 1 yields "SIGNATURE". If the enum gains a constant, it reaches the
      // default branch and throws.
      switch (type.ordinal()) {
         case 0:
            value = "OWNERSHIP";
            break;
         case 1:
            value = "SIGNATURE";
            break;
         case 2:
            value = app.guard.N.a(1203);
            break;
         default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
      }

      return value;
   }

   public static TanStatus parseStatus(String value) {
      // A String switch calls value.hashCode first, so null throws NullPointerException. Matching
      // is case-sensitive, so "new" throws IllegalArgumentException.
      switch (value) {
         case "CANCELLED":
            return TanStatus.CANCELLED;
         case "FAILED":
            return TanStatus.FAILED;
         case "FINALIZED":
            return TanStatus.FINALIZED;
         case "NEW":
            return TanStatus.NEW;
         case "REVOKED":
            return TanStatus.REVOKED;
         default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }

   public static String toProcessedStatusString(ProcessedStatus status) {
      String value;
      // Ordinals 0, 1 and 2 give INFO, WARNING and ERROR, so ProcessedStatus must declare them in
      // that order. parseSeverity matches by name and does not depend on that order.
      switch (status.ordinal()) {
         case 0:
            value = "INFO";
            break;
         case 1:
            value = "WARNING";
            break;
         case 2:
            value = "ERROR";
            break;
         default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
      }

      return value;
   }

   public static ProcessedStatus parseSeverity(String value) {
      switch (value) {
         case "ERROR":
            return ProcessedStatus.ERROR;
         case "INFO":
            return ProcessedStatus.INFO;
         case "WARNING":
            return ProcessedStatus.WARNING;
         default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }

   public static ChallengeMode parseAuthType(String value) {
      switch (value) {
         case "OWNERSHIP":
            return ChallengeMode.OWNERSHIP;
         case "BIOSIGNATURE":
            return ChallengeMode.BIOSIGNATURE;
         case "SIGNATURE":
            return ChallengeMode.SIGNATURE;
         default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }

   public static PhishingCategory parseRiskLevel(String value) {
      // Fails with NullPointerException on a null value before any string matching.
      value.getClass();
      switch (value) {
         case "ALERT":
            return PhishingCategory.ALERT;
         case "HIGH":
            return PhishingCategory.HIGH;
         case "LOW":
            return PhishingCategory.LOW;
         default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }

   public static ItemTanBinding inflate(LayoutInflater inflater, LinearLayout parent) {
      // Passing attachToRoot false means parent only supplies layout params; the caller must add
      // the returned root to a parent itself.
      View view = inflater.inflate(R.layout.pt_tan_entry_decoupled_item, parent, false);
      // Tracks the id being looked up, and each successful find advances it. If the icon is found
      // but ll_button_group is absent, the exception names ll_button_group.
      int missingId = R.id.iv_processed_icon;
      ImageView processedIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_processed_icon);
      if (processedIcon != null) {
         missingId = R.id.ll_button_group;
         LinearLayout buttonGroup = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_button_group);
         if (buttonGroup != null) {
            missingId = R.id.ll_phishing_warning;
            View phishingView = ViewBindings.findChildViewById(view, R.id.ll_phishing_warning);
            if (phishingView != null) {
               // The phishing-warning child is wrapped in its own binding, and that binding, not
               // the raw view, is stored.
               EmptyStateBinding phishingWarning = EmptyStateBinding.bindPhishingEntry(phishingView);
               missingId = R.id.mbtn_decline;
               MaterialButton declineButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.mbtn_decline);
               if (declineButton != null) {
                  missingId = R.id.sta_approve;
                  SlideToActView approveSlider = (SlideToActView)ViewBindings.findChildViewById(view, R.id.sta_approve);
                  if (approveSlider != null) {
                     missingId = R.id.tv_processed_message;
                     TextView processedMessage = (TextView)ViewBindings.findChildViewById(view, R.id.tv_processed_message);
                     if (processedMessage != null) {
                        missingId = R.id.tv_processed_text;
                        TextView processedText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_processed_text);
                        if (processedText != null) {
                           // The parameter order puts processedMessage before processedText. The
                           // cast requires the layout's root to be a LinearLayout, and 5 marks
                           // this as the view form.
                           return new ItemTanBinding((LinearLayout)view, processedIcon, buttonGroup, phishingWarning, declineButton, approveSlider, processedMessage, processedText, 5);
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName gives the full resource name of the first missing view for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static String toAuthorizationStateString(TanStatus status) {
      String value;
      // Ordinals 0 to 4 map to NEW, FINALIZED, CANCELLED, REVOKED and FAILED, which must match
      // TanStatus's declaration order. parseStatus goes back by name.
      switch (status.ordinal()) {
         case 0:
            value = "NEW";
            break;
         case 1:
            value = "FINALIZED";
            break;
         case 2:
            value = "CANCELLED";
            break;
         case 3:
            value = "REVOKED";
            break;
         case 4:
            value = "FAILED";
            break;
         default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
      }

      return value;
   }

   /**
    * Only the view form stores a ViewGroup in root. The database and calendar constructors put
    * other objects there, so call this only on a binding that holds views.
    */
   public final ViewGroup getRoot() {
      switch (this.size) {
         case 2:
            ConstraintLayout layout = (ConstraintLayout)this.root;
            return (ConstraintLayout)layout;
         case 3:
            layout = (ConstraintLayout)this.root;
            return (ConstraintLayout)layout;
         default:
            // inflate's root (size 5) is a LinearLayout
            return (ViewGroup)this.root;
      }
   }

   /**
    * Stores every argument as given, with no null checks; the caller chooses size.
    */
   public ItemTanBinding(ViewGroup root, ImageView processedIcon, Object buttonGroup, Object phishingWarning, MaterialButton declineButton, View approveSlider, View processedMessage, TextView processedText, int size) {
      this.size = size;
      this.root = root;
      this.processedIcon = processedIcon;
      this.buttonGroup = buttonGroup;
      this.phishingWarning = phishingWarning;
      this.declineButton = declineButton;
      this.approveSlider = approveSlider;
      this.processedMessage = processedMessage;
      this.processedText = processedText;
   }

   /**
    * The insert adapter gets this instance as well as the database. The five AuthorizationQuery
    * objects differ only by their index, 0 to 4.
    */
   public ItemTanBinding(SyleRenDatabase2 database) {
      this.size = 0;
      this.buttonGroup = new TanConverters();
      this.root = database;
      this.processedIcon = new DeviceAuthorizationInsertAdapter(this, database, 0);
      this.phishingWarning = new AuthorizationQuery(database, 0);
      this.declineButton = new AuthorizationQuery(database, 1);
      this.approveSlider = new AuthorizationQuery(database, 2);
      this.processedMessage = new AuthorizationQuery(database, 3);
      this.processedText = new AuthorizationQuery(database, 4);
   }

   // Holds the calendar item styles and the paint resolved from materialCalendarStyle.
   public ItemTanBinding(Context context) {
      this.size = 1;
      // Reads the MaterialCalendar styleable from the style that the theme's materialCalendarStyle
      // attribute points to. An absent resource id reaches DayItemStyle.create as 0.
      TypedArray array = context.obtainStyledAttributes(AttrResolver.resolveOrThrow(R.attr.materialCalendarStyle, context,
            com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()).data, R.styleable.MaterialCalendar);
      this.root = DayItemStyle.create(context, array.getResourceId(4, 0));
      this.processedMessage = DayItemStyle.create(context, array.getResourceId(2, 0));
      this.processedIcon = DayItemStyle.create(context, array.getResourceId(3, 0));
      this.buttonGroup = DayItemStyle.create(context, array.getResourceId(5, 0));
      // Only the default color of this list is used, and it becomes the paint's color below.
      ColorStateList colors = com.google.android.material.resources.MaterialResources.getColorStateList(context, array, 7);
      this.phishingWarning = DayItemStyle.create(context, array.getResourceId(9, 0));
      this.declineButton = DayItemStyle.create(context, array.getResourceId(8, 0));
      this.approveSlider = DayItemStyle.create(context, array.getResourceId(10, 0));
      this.processedText = new Paint();
      ((Paint)this.processedText).setColor(colors.getDefaultColor());
      // Recycling must come after every read from the array, because a recycled TypedArray must
      // not be used again.
      array.recycle();
   }
}
