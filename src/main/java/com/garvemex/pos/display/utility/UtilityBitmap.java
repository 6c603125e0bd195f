/*
 * Converts Android bitmaps into printer byte streams and carries related helpers for scaling,
 * grayscale, Base64 and hex output, QR code generation and gzip text round-trips. Raster printing
 * can be chained: scale to a width that is a multiple of 8, reduce to one 0/1 byte per pixel with
 * convertToBWPic or convertToBWPicSlow, then pack eight pixels per byte with convertPixToEscCmd.
 * getBytesFromBitMap instead builds ESC * column bands straight from a bitmap, and
 * getPixelsFromBmp with recollectSlice yields 24-dot column slices one at a time. No mutable state
 * is shared; the only static fields are constant lookup tables.
 */
package com.garvemex.pos.display.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Base64;
import android.util.Base64DataException;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class UtilityBitmap {

    /**
     * 将Bitmap转换为base64编码
     */
    public static String encodeBase64(final Bitmap bitmap) {
        // Encodes the bitmap as PNG, where the quality argument has no effect because PNG is
        // lossless. Base64.DEFAULT inserts line breaks into long output, so callers expecting one
        // unbroken line must strip them.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] bitmapBytes = output.toByteArray();
        String encode = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
        return encode;
    }

    /**
     * Each table maps a pixel value of 0 or 1 to its bit weight, 128 for the leftmost pixel of a
     * byte down to 2. The last pixel needs no table because its 0 or 1 is already its weight.
     */
    private static final int[] bitWeight7 = {0, 128,};
    private static final int[] bitWeight6 = {0, 64,};
    private static final int[] bitWeight5 = {0, 32,};
    private static final int[] bitWeight4 = {0, 16,};
    private static final int[] bitWeight3 = {0, 8,};
    private static final int[] bitWeight2 = {0, 4,};
    private static final int[] bitWeight1 = {0, 2,};

    /**
     * 缩放图片
     */
    public static Bitmap createScaledBitmap(Bitmap bm, int newWidth,
                                            int newHeigth, boolean isNeedRecycle) {
        // The matrix stays identity when the size already matches, so only a copy is made. For
        // example, 200x100 scaled to 384x192 gives scaleX = scaleY = 1.92.
        Matrix matrix = new Matrix();
        int beforeWidth = bm.getWidth();
        int beforeHeight = bm.getHeight();
        if (beforeWidth != newWidth || beforeHeight != newHeigth) {
            float scaleX = newWidth / (float) beforeWidth;
            float scaleY = newHeigth / (float) beforeHeight;
            matrix.setScale(scaleX, scaleY);
        }

        // The isNeedRecycle flag is passed as the filter argument, so it chooses smoothing during
        // scaling.
        Bitmap bmDscale = Bitmap.createBitmap(bm, 0, 0, beforeWidth,
                beforeHeight, matrix, isNeedRecycle);
        return bmDscale;
    }


    /**
     * 按照比例缩放，以长度最长那一边为基准
     */
    public static Bitmap createScaledBitmapProportional(Bitmap bm, int newWidth,
                                                        int newHeigth, boolean isNeedRecycle) {
        // The longer side is set to the requested length and the other follows the aspect ratio
        // using integer division. Both sides are then rounded up to a multiple of 8 so that each
        // raster row fills whole bytes.
        int beforeWidth = bm.getWidth();
        int beforeHeight = bm.getHeight();
        if (beforeWidth > beforeHeight) {
            newHeigth = beforeHeight * newWidth / beforeWidth;
        } else {
            // Example: 100x150 with newHeigth 200 gives newWidth 100*200/150 = 133, rounded to
            // 136. Source 300x200 with newWidth 384 gives height 256.
            newWidth = beforeWidth * newHeigth / beforeHeight;
        }
        newWidth = (newWidth + 7) / 8 * 8;
        newHeigth = (newHeigth + 7) / 8 * 8;
        return Bitmap.createScaledBitmap(bm, newWidth, newHeigth, false);

    }

    public static Bitmap convertToGrayscale(Bitmap source) {
        // 创建一个灰度画笔
        Paint paint = new Paint();
        // 创建一个颜色过滤器，该器起到对绘制在Canvas上的颜色进行转换的特效
        //梯度饱和操作
        ColorMatrix colorSaturation = new ColorMatrix();
        // Saturation 0 makes the colour matrix keep only luminance, so drawing through this paint
        // yields gray pixels.
        colorSaturation.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorSaturation));
        // 使用指定Bitmap来创建一个model可写的 Bitmap
        Bitmap resultBm = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // 创建一块画布，该笔开始在输入的Bitmap上作画
        Canvas canvas = new Canvas(resultBm);
        // The source is only read, and the result is a new ARGB_8888 bitmap of the same size.
        canvas.drawBitmap(source, 0, 0, paint);
        return resultBm;
    }

    /**
     * Produces one byte per pixel in row-major order, which is the input layout convertPixToEscCmd
     * expects.
     */
    public static byte[] convertToBWPic(Bitmap bitmap) {
        byte[] data = new byte[bitmap.getWidth() * bitmap.getHeight()];
        int[] pix = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pix, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        float[] HSV = new float[3];
        for (int n = 0; n < pix.length; n++) {
            int i = pix[n];
            Color.colorToHSV(i, HSV);
            // HSV brightness above 0.5 counts as white (0, no dot); anything darker becomes a
            // printed dot (1).
            if (HSV[2] > 0.5f) {
                data[n] = 0;
            } else {
                data[n] = 1;
            }
        }

        return data;
    }

    /**
     * Thresholds against the average of the low 8 bits of each int, so it suits gray values packed
     * in the low byte. Example, 2x2 with low bytes 10, 20, 200, 250: sum 480, divided by h gives
     * 240, by w gives 120, so the first two become 1 and the last two 0. A zero w or h throws
     * ArithmeticException.
     */
    public static void convertToBWPicSlow(int[] rgb, int w, int h, byte[] bit) {
        int color;
        int t = 0;
        int p = 0;

        int res = 0;

        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                color = rgb[p++] & 0xFF;
                t += color;
            }
        }

        t = t / h;
        t = t / w;
        p = 0;
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                color = rgb[p] & 0xFF;
                if (color > t) {
                    res = 0;
                } else {
                    res = 1;
                }
                bit[p] = (byte) res;
                p++;
            }
        }
    }

    /**
     * Builds one GS v 0 raster command per pixel row. pix must hold only 0 or 1, since each value
     * indexes the weight tables, and w should be a multiple of 8 so each row consumes exactly w
     * entries.
     */
    public static byte[] convertPixToEscCmd(byte[] pix, int w, int h) {

        int actualLength = pix.length / w;

        // xL----w/8, byte length of each line
        // composition of imageCmd: "1D 76 30 0 xL xH yL yH" + imageData
        int lNumofEachLineBytes = w / 8;
        // Each command is an 8-byte header plus w/8 data bytes. For w = 384 that is 48 data bytes,
        // 56 per row.
        int imgHeader = 8;
        byte imageCmd[] = new byte[imgHeader + lNumofEachLineBytes];
        byte imgData[] = new byte[actualLength * (imgHeader + lNumofEachLineBytes)];
        int accByte;
        int imgDataIndex = 0;
        for (int row = 0; row < actualLength; row++) {
            imageCmd[0] = 0x1D;
            imageCmd[1] = 0x76;
            imageCmd[2] = 0x30;
            imageCmd[3] = 0;

            imageCmd[4] = (byte) (lNumofEachLineBytes % 256);
            imageCmd[5] = (byte) (lNumofEachLineBytes / 256);

            // yL = 1 and yH = 0 make every command one dot line high.
            imageCmd[6] = 1;
            imageCmd[7] = 0;

            for (int i = 0; i < lNumofEachLineBytes; i++) {
                // The first pixel lands in the most significant bit. Example: pixels
                // 1,0,1,0,0,0,0,1 give 128 + 32 + 1 = 161.
                accByte = bitWeight7[pix[imgDataIndex++]];
                accByte += bitWeight6[pix[imgDataIndex++]];
                accByte += bitWeight5[pix[imgDataIndex++]];
                accByte += bitWeight4[pix[imgDataIndex++]];
                accByte += bitWeight3[pix[imgDataIndex++]];
                accByte += bitWeight2[pix[imgDataIndex++]];
                accByte += bitWeight1[pix[imgDataIndex++]];
                accByte += pix[imgDataIndex++];

                imageCmd[imgHeader + i] = (byte) accByte;
            }

            // imageCmd is reused for every row, so it must be copied out before the next row
            // overwrites it.
            System.arraycopy(imageCmd, 0, imgData,
                    row * (imgHeader + lNumofEachLineBytes),
                    (imgHeader + lNumofEachLineBytes));
        }

        return imgData;
    }

    public static byte[] getBytesFromBitMap(final Bitmap bmp, final int heightPerFix) {

        byte[] data = null;

        int width = bmp.getWidth(), height = bmp.getHeight();
        int[] pix = new int[width * height];
        // Modes 0 and 1 emit 8-dot bands and modes 32 and 33 emit 24-dot bands. Any other value
        // returns a single newline byte.
        switch (heightPerFix) {
            case 0:
            case 1:
                // Each 8-row band takes width + 5 bytes: the ESC * m nL nH header then one byte
                // per column. Only complete bands are written, so rows beyond height/8*8 are
                // dropped.
                data = new byte[((width * height) / 8) + ((height * 5) / 8)];

                bmp.getPixels(pix, 0, width, 0, 0, width, height);
                for (int j = 0; j < height / 8; j++) {
                    int jw = j * 8 * width;
                    byte[] create = new byte[]{
                            27, '*', (byte) heightPerFix, (byte) (width % 256), (byte) (width / 256)};

                    data[(width + 5) * j + 0] = create[0];
                    data[(width + 5) * j + 1] = create[1];
                    data[(width + 5) * j + 2] = create[2];
                    data[(width + 5) * j + 3] = create[3];
                    data[(width + 5) * j + 4] = create[4];
                    for (int i = 0; i < width; i++) {
                        int add = 0;
                        int br = 0;
                        for (int b = 0; b < 8; b++) {
                            int p = pix[jw + b * width + i];
                            br = RGB2Gray((p & 0x00ff0000) >> 16, (p & 0x0000ff00) >> 8, p & 0x000000ff);

                            // Within a column byte, the top row of the band is bit 7.
                            add = add | (br << (7 - b));
                        }
                        data[(width + 5) * j + i + 5] = (byte) add;
                    }
                }
                break;
            case 32:
            case 33:
                // Each 24-row band takes width*3 + 5 bytes, three stacked column bytes per x
                // position, with f selecting the upper, middle or lower 8 rows.
                data = new byte[((width * height) / 8) + ((height * 5) / 24)];
                bmp.getPixels(pix, 0, width, 0, 0, width, height);
                for (int j = 0; j < height / 24; j++) {
                    int jw = j * 24 * width;
                    byte[] create = new byte[]{
                            27, '*', (byte) heightPerFix, (byte) (width % 256), (byte) (width / 256)};

                    data[(width * 3 + 5) * j + 0] = create[0];
                    data[(width * 3 + 5) * j + 1] = create[1];
                    data[(width * 3 + 5) * j + 2] = create[2];
                    data[(width * 3 + 5) * j + 3] = create[3];
                    data[(width * 3 + 5) * j + 4] = create[4];
                    for (int i = 0; i < width; i++) {
                        for (int f = 0; f < 3; f++) {
                            int add = 0;
                            int br = 0;
                            for (int b = 0; b < 8; b++) {
                                int temp = jw + f * 8 * width + b * width + i;
                                int p = pix[temp];
                                br = RGB2Gray((p & 0x00ff0000) >> 16, (p & 0x0000ff00) >> 8, p & 0x000000ff);
                                add = add | (br << (7 - b));
                            }
                            data[(width * 3 + 5) * j + i * 3 + 5 + f] = (byte) add;
                        }
                    }
                }
                break;
            default:
                data = new byte[]{'\n'};
                break;
        }

        return data;
    }

    public static int[][] getPixelsFromBmp(final Bitmap bmp) {
        int width = bmp.getWidth(), height = bmp.getHeight();
        // Indexed [row][column], that is [y][x], which recollectSlice relies on.
        int[][] pixels = new int[height][width];
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                pixels[j][i] = bmp.getPixel(i, j);
            }
        }
        return pixels;
    }

    /**
     * Treats yL as the first row and yH as the column, and packs 24 rows into three bytes. With yL
     * = 0, byte 0 covers rows 0-7, byte 1 rows 8-15 and byte 2 rows 16-23, the top row of each in
     * bit 7.
     */
    public static byte[] recollectSlice(int yL, int yH, int[][] img) {
        byte p0 = 0x00;
        byte[] p = new byte[]{p0, p0, p0};
        for (int j = 0, index = yL; index < yL + 24 && j < 3; index += 8, j += 1) {
            int k = 0;
            for (int i = 7; i >= 0; i--, k++) {
                // Rows past the image bottom leave their bits 0, so the last slice is padded with
                // white.
                if (index + k < img.length) {
                    int color = img[index + k][yH];
                    boolean isBlackPoint = printColor(color);
                    if (isBlackPoint) {
                        // set point data
                        p[j] |= (byte) (0x01 << i);
                    }
                }
            }
        }
        return p;
    }

    /**
     * Returns true for a dot, when HSV brightness is at most 0.5, the same threshold
     * convertToBWPic uses.
     */
    private static boolean printColor(int color) {
        boolean isBlack = true;
        float[] HSV = new float[3];
        Color.colorToHSV(color, HSV);

        if (HSV[2] > 0.5f) {
            isBlack = false;
        }

        return isBlack;
    }

    private static byte RGB2Gray(int r, int g, int b) {
        // Example: (210,210,210) gives 210, no dot; pure red (255,0,0) gives 76, a dot.
        int gray = (int) (0.29900 * r + 0.58700 * g + 0.11400 * b);  //灰度转化公式
        if (gray < 200) {
            return 0x01;
        } else {
            return 0x00;
        }
    }

    /**
     * byte数组拼接
     */
    public static byte[] byteMerger(byte[] buf1, byte[] buf2) {
        byte[] buf3 = new byte[buf1.length + buf2.length];
        System.arraycopy(buf1, 0, buf3, 0, buf1.length);
        System.arraycopy(buf2, 0, buf3, buf1.length, buf2.length);
        return buf3;
    }

    /**
     * The width always gains one extra byte. 384 becomes 392 and 380 becomes 384, and the same
     * value is used as the height bound for proportional scaling.
     */
    public static byte[] convertToPrintBmp(Bitmap bitmap, int width){
        int width1 = (width /8 +1) * 8;
        int height = width1;

        Bitmap bit = createScaledBitmapProportional(bitmap,width1,height,false);

        return UtilityBmpEsc.decodeBitmap(bit);
    }

    /**
     * Returns lowercase AARRGGBB. For example, opaque 0x3366CC gives "ff3366cc".
     */
    public static String ColorToHex(int color) {
        int alpha = Color.alpha(color) ;
        int blue = Color.blue(color) ;
        int green = Color.green(color) ;
        int red = Color.red(color) ;
        String a = ToHex(alpha) ;
        String b = ToHex(blue) ;
        String g = ToHex(green) ;
        String r = ToHex(red) ;

        return a + r + g + b ;
    }

    private static String ToHex(int value) {
        // Left-pads to two digits: 5 gives "005", cut to "05".
        String str = "00" + Integer.toHexString(value);
        return str.substring(str.length() - 2);
    }

    public static Bitmap createQRCode(String url, int width, int height) {
        try {
            // The UTF-8 hint lets non-ASCII text in the input encode correctly.
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++)  {
                    if (matrix.get(x, y)) {
                        // Set modules become opaque black and all others opaque white, one pixel
                        // per matrix cell.
                        pixels[y * width + x] = 0xff000000;
                    }else{
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;
        } catch (WriterException e) {
            // encoding failed; fall through and return null
        }
        // Reached only when encoding throws WriterException, so callers must handle null.
        return null;
    }

    public static byte[] compress(String str) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length());
        // The bytes come from the platform default charset, which decompress also uses to decode.
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes());
        // Closing the gzip stream writes the trailer, so it must happen before toByteArray or the
        // output is truncated.
        gzip.close();
        byte[] compressed = out.toByteArray();
        out.close();
        return compressed;
    }

    public static String decompress(byte[] compressed) throws IOException {
        final int BUFFER_SIZE = 32;
        ByteArrayInputStream in = new ByteArrayInputStream(compressed);
        GZIPInputStream gzip = new GZIPInputStream(in, BUFFER_SIZE);
        // Collects the bytes first, so a character split between two reads decodes whole.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] data = new byte[BUFFER_SIZE];
        int bytesRead;
        while ((bytesRead = gzip.read(data)) != -1) {
            bytes.write(data, 0, bytesRead);
        }
        gzip.close();
        in.close();
        // Decodes with the platform default charset, which matches compress on the same device.
        return bytes.toString();
    }
    /**
     * 解压base64压缩的字符串
     *
     * @param base64Input base64编码的字符串
     */
    public static String unzip(Context context, String base64Input) throws Base64DataException {
        // 1. Base64解码
        byte[] compressedData = Base64.decode(base64Input, Base64.DEFAULT);

        // 2. 解压缩
        if (compressedData == null || compressedData.length == 0) {
            // Base64.decode itself throws IllegalArgumentException for malformed input before this
            // check is reached.
            throw new IllegalArgumentException("Cannot unzip null or empty bytes");
        }

        // Input without the gzip header is not rejected here. GZIPInputStream then fails, and that
        // IOException surfaces as the RuntimeException below.
        if (!isZipped(compressedData)) {
            System.out.println(compressedData);
        }

        try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(compressedData);
             GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayInputStream);
             InputStreamReader inputStreamReader = new InputStreamReader(gzipInputStream, StandardCharsets.UTF_8);
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {

            StringBuilder output = new StringBuilder();
            char[] chunk = new char[1024];
            int charsRead;
            // Reads characters rather than lines, so line terminators are kept.
            while ((charsRead = bufferedReader.read(chunk)) != -1) {
                output.append(chunk, 0, charsRead);
                System.out.println(output);
            }

            return output.toString();
        } catch (IOException e) {
            throw new RuntimeException("Failed to unzip content", e);
        }
    }

    /**
     * 判断是否为GZIP压缩数据
     */
    public static boolean isZipped(byte[] data) {
        // GZIP_MAGIC's low byte comes first in the stream, so the check matches the header bytes
        // 0x1f then 0x8b. Arrays shorter than two bytes throw ArrayIndexOutOfBoundsException.
        return (data[0] == (byte) (GZIPInputStream.GZIP_MAGIC))
                && (data[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8));
    }

}
