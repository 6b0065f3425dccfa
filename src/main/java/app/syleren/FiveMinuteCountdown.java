/*
 * A five-minute countdown (300000 ms) that ticks once a second. Each tick posts the remaining time
 * to the view model as whole minutes and leftover seconds, and the finish sets the loading flag to
 * true.
 */
package app.syleren;

import android.os.CountDownTimer;

import app.guard.StringLookup;

import java.util.concurrent.TimeUnit;

public final class FiveMinuteCountdown extends CountDownTimer {
   public final SmsRequestViewModel host;

   public FiveMinuteCountdown(SmsRequestViewModel host) {
      super(300000L, 1000L);
      this.host = host;
   }

   @Override
   public final void onFinish() {
      BaseViewModel.postLiveData(this.host.loadingFlag, Boolean.TRUE);
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
      TimeUnit hours = TimeUnit.HOURS;
      // Gives the minutes within the hour; for example, 185000 ms is 3 whole minutes minus 0
      // hours' worth, which is 3.
      minutes -= hours.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
      long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
      TimeUnit minuteUnit = TimeUnit.MINUTES;
      // Gives the seconds within the minute; 185000 ms is 185 s minus the 180 s of 3 whole
      // minutes, which is 5. So 3 and 5 fill the format.
      BaseViewModel.postLiveData(this.host.eventChannel, String.format(StringLookup.lookup(253), minutes, seconds - minuteUnit.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
   }
}
