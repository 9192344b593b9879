/*
 * Checks the fish detail screen opened with a strDetailID extra. Its title and texts come from the
 * stored fish, and the like button toggles both its icon colour and the saved curLike. An unknown
 * id gives an empty title and a like button that saves nothing. getURLimage decodes a picture
 * served over HTTP and returns null on failure.
 */
package com.base.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.app.AppTest;
import com.base.app.R;
import com.base.bean.FishBean;
import com.base.tools.SQLiteManager;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives drawables real pixels for likeColour to read.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContentDetailActivityTest extends AppTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh activity for
     * fish 101.
     */
    private final ContentDetailActivity activity = Robolectric.buildActivity(ContentDetailActivity.class,
            new Intent().putExtra("strDetailID", "101")).setup().get();

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The like icon's centre colour: red when liked, grey when not. */
    private int likeColour() {
        Bitmap icon = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imagelike)).getDrawable()).getBitmap();
        // Masks off alpha so the result compares with plain RGB values such as 0x9e9e9e.
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2) & 0xffffff;
    }

    @Test
    public void showsTheFishAndTheLikeButtonTogglesAndSaves() {
        FishBean fish = SQLiteManager.getFishBeanWithID("101");
        assertEquals("锦鲤", activity.getSupportActionBar().getTitle().toString());
        assertEquals("锦鲤", text(R.id.contentTitle));
        assertEquals(fish.getContent1(), text(R.id.content1));
        assertEquals(fish.getContent2(), text(R.id.content2));
        // Fish 101 starts grey and unliked; two clicks bring it back, so the un-like path is
        // checked too.
        assertEquals(0x9e9e9e, likeColour());

        activity.findViewById(R.id.likebtn).performClick();
        assertEquals(0xe53935, likeColour());
        // Re-read from the database rather than from the held bean, which proves the click saved
        // the change.
        assertTrue(SQLiteManager.getFishBeanWithID("101").getCurLike());
        activity.findViewById(R.id.likebtn).performClick();
        assertEquals(0x9e9e9e, likeColour());
        assertFalse(SQLiteManager.getFishBeanWithID("101").getCurLike());
    }

    @Test
    public void opensWithoutAKnownFishAndTheLikeButtonDoesNothing() {
        ContentDetailActivity unknown = Robolectric.buildActivity(ContentDetailActivity.class,
                new Intent().putExtra("strDetailID", "999")).setup().get();
        assertEquals("", unknown.getSupportActionBar().getTitle().toString());
        unknown.findViewById(R.id.likebtn).performClick();
        // No fish became liked, so the click on the unknown fish saved nothing.
        assertTrue(SQLiteManager.getLikeFishList().isEmpty());
    }

    @Test
    public void getURLimageDecodesAServedPictureAndGivesNullOnFailure() throws Exception {
        InputStream in = activity.getAssets().open("fish1.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1; b = in.read()) {
            png.write(b);
        }
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/fish1.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            png.writeTo(exchange.getResponseBody());
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            assertEquals(160, activity.getURLimage(url + "fish1.png").getWidth());
            // No context serves this path, so the server answers with an error status and
            // getURLimage must give null.
            assertNull(activity.getURLimage(url + "missing.png"));
            assertNull(activity.getURLimage("not a url"));
        } finally {
            // Stopped in finally so that a failed assertion doesn't leave the port bound.
            server.stop(0);
        }
    }
}
