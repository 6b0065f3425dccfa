/*
 * Builds a QR code bitmap from the session's UUID and hex token, hands it to the screen, and then
 * waits on the model's pendingRequests2 to go on. The model is a ClientSessionInfo created lazily
 * and handed to the base class through getHostFragment, so screen and base share one instance. The
 * binding exists only between onCreateView and onDestroyView, and the code is drawn again whenever
 * the view is created, always from the same session values.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiontransfer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jaldavik.mobile.android.bwpushtan.R;

import java.nio.ByteBuffer;

import app.syleren.ActionClickListener;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.Checks;
import app.syleren.ClientSessionInfo;
import app.syleren.EmptyStateBinding;
import app.syleren.LazyKt;
import app.syleren.ObserverAdapter;
import app.syleren.QrCodeFragmentCallback;
import app.syleren.ViewModelLazyFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * The new device's side of a connection transfer: shows a QR code with this session's Bluetooth
 * service UUID and random token, which the app on the previous device scans (and reads with
 * BluetoothConnectionParser). The details the previous device then sends are parsed by the view
 * model, which posts the navigation to the credentials intro on pendingRequests2.
 */
public final class ConnectionTransferQrCodeFragment extends BaseSheetFragment {
    public static final int DEFAULT_INDEX = 0;

    /** Side of the QR code bitmap in pixels. */
    private static final int QR_CODE_SIZE = 512;

    /**
     * Created on the first getValue; getViewModel and getHostFragment both read through it, so the
     * screen and its base class share one ClientSessionInfo.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, 0));

    /** Root, QR image (secondary), header and message: set between onCreateView and onDestroyView. */
    public EmptyStateBinding binding;

    public final ClientSessionInfo getViewModel() {
        return (ClientSessionInfo) viewModel.getValue();
    }

    @Override
    public final BaseViewModel getHostFragment() {
        return getViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.pt_connection_transfer_qr_code_fragment, container, false);
        binding = EmptyStateBinding.bindDialogViews(view);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views be collected while the fragment itself lives on,
        // for instance on the back stack.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ClientSessionInfo session = getViewModel();
        // Runs on every view creation, so after recreation the same uuid and token give the same
        // bitmap again.
        new QrCodeFragmentCallback(this, 0).invoke(createQrCode(session));
        // Observed with the view's lifecycle owner: events reach the callback only while the view
        // is started, and the observer goes away with the view.
        session.pendingRequests2.observe(getViewLifecycleOwner(), new ObserverAdapter(0, new QrCodeFragmentCallback(this, 1)));
        view.findViewById(R.id.mbtn_info).setOnClickListener(new ActionClickListener(29, this));
    }

    /**
     * The code's content in the form BluetoothConnectionParser reads: base64url of the service
     * UUID's 16 bytes followed by the token's bytes.
     */
    private static Bitmap createQrCode(ClientSessionInfo session) {
        String token = session.token;
        // One byte per two hex characters after the 16 UUID bytes: a 32-character token gives 16 +
        // 16 = 32 bytes. With an odd length the last character is dropped both here and by the
        // loop's i + 1 < length test, so the buffer is filled exactly.
        ByteBuffer buffer = ByteBuffer.allocate(16 + token.length() / 2);
        buffer.putLong(session.uuid.getMostSignificantBits());
        buffer.putLong(session.uuid.getLeastSignificantBits());
        for (int i = 0; i + 1 < token.length(); i += 2) {
            // Each pair is parsed in base 16 and narrowed to a byte, so "ff" becomes -1; a pair
            // that is not hex throws NumberFormatException.
            buffer.put((byte) Integer.parseInt(token.substring(i, i + 2), 16));
        }
        // No padding and no line breaks: 32 bytes (256 bits) give 43 characters of the URL-safe
        // alphabet, which uses - and _ in place of + and /.
        String content = Base64.encodeToString(buffer.array(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        BitMatrix matrix;
        try {
            // The matrix is scaled to 512 by 512 with the quiet zone included; a checked
            // WriterException is rethrown unchecked, so content too long for a QR code ends the
            // call.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major order: the pixel at column x and row y sits at y * width + x.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Opaque black for a set module and opaque white otherwise, in the ARGB order that
                // ARGB_8888 expects.
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
