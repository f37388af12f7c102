/*
 * Decodes a QR code from an image file with ZXing and returns the Result, or null on failure. It
 * reads the image bounds first and decodes a downsampled bitmap. It then binarizes the bitmap's
 * luminance with HybridBinarizer and runs QRCodeReader with a UTF-8 character-set hint.
 */
package com.albeza.albeza_v2.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.albeza.albeza_v2.scan.decode.BitmapLuminanceSource;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Hashtable;

public class QrCodeDecoder {

    public static Result decodeQrCode(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        // Tells ZXing to interpret the code's byte content as UTF-8.
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without allocating
        // pixels, so the flag must be reset before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false;
        // Downsample so the decoded image is roughly 200px high.
        int sampleSize = (int) (options.outHeight / (float) 200);
        // A 1000px-high image gives 5, which BitmapFactory rounds down to the power of two 4,
        // giving about 250px. An image under 200px high gives 0, and so does an unreadable file
        // whose outHeight is -1; both are raised to 1.
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        Bitmap scanBitmap = BitmapFactory.decodeFile(imagePath, options);
        if (scanBitmap == null) {
            return null;
        }
        BitmapLuminanceSource source = new BitmapLuminanceSource(scanBitmap);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        // Only the three ZXing checked exceptions are caught and turned into null, so the caller
        // cannot tell a missing code from a failed checksum or a malformed code.
        try {
            return reader.decode(binaryBitmap, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }
}
