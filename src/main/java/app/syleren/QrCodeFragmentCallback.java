/*
 * Callback tied to a connection-transfer QR code fragment, where kind decides what the argument
 * is. Kind 0 takes a Bitmap and shows it in the binding's secondary image view. Any other kind
 * takes a Credential direction and navigates with the hosting activity's NavController. Both paths
 * check the fragment first and return Unit.
 */
package app.syleren;

import androidx.navigation.NavController;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiontransfer.ConnectionTransferQrCodeFragment;

import guard.StringLookup;

import kotlin.Unit;
public final class QrCodeFragmentCallback implements ActionCallback
{
	public final int kind;
	public final ConnectionTransferQrCodeFragment fragment;

	public QrCodeFragmentCallback(final ConnectionTransferQrCodeFragment fragment, final int i)
	{
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj)
	{
		final Unit unit = Unit.INSTANCE;
		final int i = kind;
		final ConnectionTransferQrCodeFragment fragment = this.fragment;
		final String fragmentParamName = StringLookup.lookup(1769);
		switch (i)
		{
			case 0:
			{
				final Bitmap bitmap = (Bitmap) obj;
				int i2 = ConnectionTransferQrCodeFragment.DEFAULT_INDEX;
				Checks.checkParamNotNull(fragment, fragmentParamName);
				final EmptyStateBinding binding = fragment.binding;
				// checkNotNull stops here if the fragment's binding is null, before the image is
				// set.
				Checks.checkNotNull(binding);
				((ImageView) binding.secondary).setImageBitmap(bitmap);
				return unit;
			}
			default:
			{
				final Credential direction = (Credential) obj;
				final int i3 = ConnectionTransferQrCodeFragment.DEFAULT_INDEX;
				Checks.checkParamNotNull(fragment, fragmentParamName);
				// The activity must be a BaseNavActivity or the cast throws, and a null direction
				// is rejected before navigate.
				final NavController publicNavController = ((BaseNavActivity) fragment.requireActivity()).getNavController();
				Checks.checkNotNull(direction);
				publicNavController.navigate(direction);
				return unit;
			}
		}
	}
}
