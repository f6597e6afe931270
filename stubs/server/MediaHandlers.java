/*
 * Stand-in for the app's own server, media part: the QR code the poster screen asks for, made here
 * with zxing and answered as a base64 PNG.
 *
 * Tables read: none; the code's content names the item from the request's type, businessid,
 * item_id and user_id.
 */
package server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

import server.StandInServer.Call;

final class MediaHandlers implements StandInServer.Part {

    private static final int SIZE = 280;

    @Override
    public void register(StandInServer server) {
        server.post("wechat/make/WXACode", this::posterCode);
    }

    /** The item's page, as a QR code PNG in base64. */
    private Object posterCode(Call call) throws Exception {
        String content = call.server.baseUrl() + "H5/?type=" + call.need("type")
                + "&businessid=" + call.str("businessid") + "&item_id=" + call.str("item_id")
                + (call.str("user_id") == null ? "" : "&user_id=" + call.str("user_id"));
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
