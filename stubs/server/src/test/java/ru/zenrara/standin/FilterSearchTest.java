package ru.zenrara.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The v2/filter search: conditions, sort, pages of flatLimit, facets and the complexes it lists. */
public class FilterSearchTest {
    @Before
    public void fresh() {
        StandInServer.start().reset();
    }

    private static JsonObject filter(String query) throws IOException {
        Client.Answer a = Client.get("/v2/filter?withoutAuction=1&" + query, null);
        assertEquals(200, a.status());
        return a.obj();
    }

    private static JsonArray flats(JsonObject page) {
        return page.getAsJsonArray("blocks").get(0).getAsJsonObject().getAsJsonArray("flats");
    }

    @Test
    public void pagesTogetherAreTheSortedMatchesOfTheCount() throws IOException {
        String q = "blocks=101&type=1,2&filter=0&rooms=1,2&sortBy=price&orderBy=asc&flatLimit=7";
        int count = filter(q + "&flatPage=1").get("count").getAsInt();
        assertTrue(count > 14);
        Set<String> seen = new HashSet<>();
        long last = 0;
        for (int page = 1; page <= (count + 6) / 7; page++) {
            JsonArray flats = flats(filter(q + "&flatPage=" + page));
            assertEquals(page < (count + 6) / 7 ? 7 : count - 7 * (page - 1), flats.size());
            for (JsonElement e : flats) {
                JsonObject f = e.getAsJsonObject();
                assertTrue(seen.add(f.get("id").getAsString()));
                assertTrue(f.get("rooms").getAsString().matches("[12]"));
                assertTrue(!f.get("status").getAsString().equals("sold"));
                assertTrue(f.get("price").getAsLong() >= last);
                last = f.get("price").getAsLong();
            }
        }
        assertEquals(count, seen.size());
        assertEquals(0, flats(filter(q + "&flatPage=" + ((count + 6) / 7 + 1))).size());
    }

    @Test
    public void rangesNarrowTheCountWhileTheFacetsKeepTheWholeScope() throws IOException {
        JsonObject facets = filter("blocks=101&type=1,2&filter=1");
        long min = facets.getAsJsonObject("price").get("min").getAsLong();
        long max = facets.getAsJsonObject("price").get("max").getAsLong();
        assertTrue(min < max);
        long mid = (min + max) / 2;
        JsonObject narrowed = filter("blocks=101&type=1,2&filter=1&priceFrom=" + mid);
        assertEquals(min, narrowed.getAsJsonObject("price").get("min").getAsLong());
        assertTrue(narrowed.get("count").getAsInt() < facets.get("count").getAsInt());
        // Корпус 1 has 9 floors.
        JsonObject page = filter("blocks=101&bulk=1011&type=1,2&filter=0&flatLimit=500&priceFrom=" + mid + "&floorFrom=3&notLastFloor=1");
        for (JsonElement e : flats(page)) {
            JsonObject f = e.getAsJsonObject();
            assertTrue(f.get("price").getAsLong() >= mid);
            assertTrue(f.get("floor").getAsInt() >= 3 && f.get("floor").getAsInt() < 9);
        }
        assertEquals(flats(page).size(), page.get("count").getAsInt());
        assertEquals(filter("blocks=101&bulk=1011&type=1,2&filter=1&priceFrom=" + mid + "&floorFrom=3&notLastFloor=1").get("count"), page.get("count"));
    }

    @Test
    public void studiosAreMinusOneAndThreeMeansThreeAndMore() throws IOException {
        for (JsonElement e : flats(filter("type=1,2&filter=0&rooms=-1&flatLimit=500"))) {
            assertEquals("-1", e.getAsJsonObject().get("rooms").getAsString());
        }
        JsonArray big = flats(filter("type=1,2&filter=0&rooms=3&flatLimit=500"));
        assertTrue(big.size() > 0);
        for (JsonElement e : big) assertTrue(Integer.parseInt(e.getAsJsonObject().get("rooms").getAsString()) >= 3);
    }

    @Test
    public void onlyBlocksListsTheComplexesWithAMatchingFlat() throws IOException {
        JsonArray spb = Client.get("/v2/filter?onlyBlocks=1&location=4&type=1,2&metadata=1", null).body().getAsJsonArray();
        assertEquals(1, spb.size());
        assertEquals("103", spb.get(0).getAsJsonObject().get("id").getAsString());
        // Only Корпус 5 of «Речной парк» settles by the 4th quarter of 2025.
        JsonArray early = Client.get("/v2/filter?onlyBlocks=1&location=2,3&type=1,2&settlement=4.2025", null).body().getAsJsonArray();
        assertEquals(1, early.size());
        assertEquals("102", early.get(0).getAsJsonObject().get("id").getAsString());
    }
}
