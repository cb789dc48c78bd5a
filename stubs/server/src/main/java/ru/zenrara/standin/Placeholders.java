package ru.zenrara.standin;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Stand-in for the app's server: the placeholder bytes behind every image, plan and document URL it returns. */
final class Placeholders {
    /** A 64x48 PNG in the app's orange with a lighter band. */
    static final byte[] PNG = png();

    private Placeholders() {
    }

    private static byte[] png() {
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xFF6432));
        g.fillRect(0, 0, 64, 48);
        g.setColor(new Color(0xFFD2C2));
        g.fillRect(0, 18, 64, 12);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static String svg(String name) {
        String label = name == null ? "" : name.replaceAll("[^A-Za-z0-9._-]", "");
        return "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"320\" height=\"200\" viewBox=\"0 0 320 200\">"
                + "<rect x=\"4\" y=\"4\" width=\"312\" height=\"192\" fill=\"#FFF4EF\" stroke=\"#FF6432\" stroke-width=\"4\"/>"
                + "<path id=\"room-0\" d=\"M10,10 L150,10 L150,190 L10,190 Z\" fill=\"#FFE3D8\"/>"
                + "<path id=\"room-1\" d=\"M160,10 L310,10 L310,190 L160,190 Z\" fill=\"#FFD2C2\"/>"
                + "<text x=\"20\" y=\"110\" font-size=\"14\" fill=\"#2A2A2A\">" + label + "</text></svg>";
    }

    /** A one-page PDF that says which document it stands for. */
    static byte[] pdf(String name) {
        String label = name == null ? "document" : name.replaceAll("[^A-Za-z0-9._-]", "");
        String stream = "BT /F1 18 Tf 72 720 Td (" + label + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
