/*
 * Loads four tabs of news items from an API into four GridViews held in a ViewPager, and caches
 * the first page of each tab in a file for offline use. Selecting a page calls LoadInfoNews, which
 * maps the tab index to a URL, and then LoadApiYrl, which requests it. The response, or the cached
 * file when the device is offline, is parsed into static arrays, and GridLoadNews then binds the
 * tab's grid. Posit and CountForAdapter must be set before a NewsGridAdapter is built, because the
 * adapter copies them and the arrays when it is constructed. Item codes are kept in per-tab lists
 * so that a tap can open NewInfoActivity for the chosen item.
 */
package ru.zenrara.mobile.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.complex.newinfo.NewInfoActivity;
import ru.zenrara.mobile.main.PikActivity;
import ru.zenrara.mobile.main.adapters.CustomPagerAdapter;
import ru.zenrara.mobile.main.utils.DP;

public class NewsActivity extends PikActivity {
    /**
     * These arrays get every parsed item from whichever tab is loading. They have a fixed size of
     * 100 and are static, so the adapter sees them without a reference to this activity.
     */
    public static String[] DateNews = new String[100];
    public static String[] TitleNews = new String[100];
    /**
     * Per-tab arrays of dates, titles and block names. They are static and are replaced with new
     * arrays on each load, so an adapter built earlier keeps the old arrays it copied.
     */
    public static String[] DateSale;
    public static String[] TitleSale;
    public static String[] BlockNameSale;
    public static String[] DateEvents;
    public static String[] TitleEvents;
    public static String[] BlockNameEvents;
    public static String[] DateIpoteka;
    public static String[] TitleIpoteka;
    public static String[] BlockNameIpoteka;
    public static String[] DateNew;
    public static String[] TitleNew;
    public static String[] BlockNameNew;
    /**
     * Item count for the next adapter to be built. GridLoadNews sets it just before it constructs
     * an adapter.
     */
    public static int CountForAdapter;
    /**
     * Tab index 0 to 3 that the next adapter shows. It selects both the layout and the arrays.
     */
    public static int Posit;
    /**
     * Holds the text read by mReadJsonData. OpenF empties it first, so a failed read leaves an
     * empty string.
     */
    public String mResponse = "123";
    /**
     * gridView1 to gridView4 are pages 0 to 3, for Sale, Ipoteka, Events and News.
     */
    public GridView gridView1;
    public GridView gridView2;
    public GridView gridView3;
    public GridView gridView4;

    public int screenHeight;
    /**
     * The page counters count load calls per tab. The value before the increment decides whether a
     * response is cached.
     */
    public  int pagenews = 0;
    private Context mContext;
    public int pageipoteka = 0;
    public int pagesale = 0;
    public int pageevents = 0;
    /**
     * Minimum array length per tab when a response is stored. It starts at 10, and OpenF replaces
     * it with the number of cached items.
     */
    public  int pagenewscount = 10;
    public  int pageipotekacount = 10;
    public  int pagesalecount = 10;
    public  int pageeventscount = 10;
    public static String s;
    /**
     * Item ids per tab, in grid order, which the click handlers look up by position.
     */
    public ArrayList CodeSale = new ArrayList();
    public ArrayList CodeIpoteka = new ArrayList();
    public ArrayList CodeEvents = new ArrayList();
    public ArrayList CodeNews = new ArrayList();
    /**
     * Next insertion index into the matching code list. It is reset to 0 together with the list.
     */
    public int IndexSale = 0;
    public int IndexIpoteka = 0;
    public int IndexEvents = 0;
    public int IndexNews = 0;
    /**
     * Passed to getApi().loadApiYrl for tabs 0 to 3, in the order U1 to U4.
     */
    public String U1 = "zenrara.ru,mainpage_salenews";
    public String U2 = "zenrara.ru,ipoteka";
    public String U3 = "zenrara.ru,events";
    public String U4 = "zenrara.ru,mainpage-news-pik.ru";
    /**
     * GridLoadNews checks this for tab 0. Any value other than 1 makes it attach a new adapter.
     */
    public int uptadesale = 0;


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabed);
        Toolbar toolbar = findViewById(R.id.toolbarNews);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Новости");
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.black));
        toolbar.setNavigationIcon(R.drawable.arrow);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Stores the display height in pixels in the screenHeight field.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int screenHeight = outMetrics.heightPixels;
        this.screenHeight = screenHeight;


        mContext = this;
        gridView1 = new GridView(mContext);
        gridView2 = new GridView(mContext);
        gridView3 = new GridView(mContext);
        gridView4 = new GridView(mContext);
        // The order of insertion fixes the page order in CustomPagerAdapter, so the page index
        // equals the tab index used everywhere else.
        Vector<View> pages = new Vector<>();
        pages.add(gridView1);
        pages.add(gridView2);
        pages.add(gridView3);
        pages.add(gridView4);

        ViewPager viewPager = findViewById(R.id.container);
        viewPager.setAdapter(new CustomPagerAdapter(pages));

        // ViewPager gives no onPageSelected call for its first page, so tab 0 is loaded directly
        // here.
        LoadInfoNews(0);


        TabLayout tabs = findViewById(R.id.tabs);


        // Every page selection sends a new request for that tab, even when it was loaded before.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LoadInfoNews(position);
                tabs.setScrollPosition(position, 0f, true);
                // Scrolls the tab strip 100 dp to the right for pages 2 and 3, and 100 dp to the
                // left for pages 0 and 1.
                if(position>1){
                    HorizontalScrollView hSV = findViewById(R.id.horizontal_scroll);
                    hSV.smoothScrollBy(DP.dpToPx(100), 0);
                }
                if(position<2){
                    HorizontalScrollView hSV = findViewById(R.id.horizontal_scroll);
                    hSV.smoothScrollBy(-DP.dpToPx(100), 0);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Keeps the pager in step with tab taps. A tap reaches LoadInfoNews through onPageSelected,
        // and each call advances that tab's page counter.
        tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));


        // Scrolls the tab strip by tab index. Tabs 3 and above move it 100 dp right and the others
        // move it 100 dp left, a split one index higher than in onPageSelected.
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                int num = tab.getPosition();
                if(num>2){
                    HorizontalScrollView hSV = findViewById(R.id.horizontal_scroll);
                    hSV.smoothScrollBy(DP.dpToPx(100), 0);
                }
                if(num<3){
                    HorizontalScrollView hSV = findViewById(R.id.horizontal_scroll);
                    hSV.smoothScrollBy(-DP.dpToPx(100), 0);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }



    /**
     * Indexes outside 0 to 3 match no case, so nothing is loaded for them.
     */
    public void LoadInfoNews(int position){
        switch (position){
            case 0:
                LoadApiYrl(position,U1);
                break;
            case 1:
                LoadApiYrl(position,U2);
                break;
            case 2:
                LoadApiYrl(position,U3);
                break;
            case 3:
                LoadApiYrl(position,U4);
                break;
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }


    /**
     * Writes the array's JSON text to the app's data directory under fileName. An IOException is
     * only printed.
     */
    public void mCreateAndSaveFile( String fileName, JSONArray jsonResponse)
    {

        try {
            // FileWriter without an append flag truncates, so each save replaces the previous
            // cache for the tab.
            FileWriter file = new FileWriter(getApplicationInfo().dataDir
                    + "/" + fileName);
            file.write(String.valueOf(jsonResponse));
            file.flush();
            file.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the whole file into mResponse. If the file is missing or unreadable, mResponse keeps
     * its previous value.
     */
    public void mReadJsonData(String fileName)
    {
        try {

            File f = new File(getApplicationInfo().dataDir
                    + "/"  + fileName);
            FileInputStream is = new FileInputStream(f);
            // The buffer is sized by available(), and one read call fills it.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The bytes are decoded with the platform default charset.
            mResponse = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();

        }

    }





    /**
     * Advances the tab's page counter, requests Url, and rebuilds the tab's arrays, codes and grid
     * from the "items" array. Names: tab 0 uses "Sale", tab 1 "Ipoteka", tab 2 "Events" and tab 3
     * "News", and these are also the cache file names.
     */
    public void LoadApiYrl(int posite, String Url) {
        String NameF = null;
        // These are one-element arrays so the subscribe lambda can read and write them, because
        // captured locals must be effectively final.
        int id[] = {0};
        boolean next[] = {true};

        // The counter value from before the increment goes into id. The first call for a tab sees
        // 0 and later calls see 1, 2 and so on.
        switch (posite){
            case 0:
                id[0] = pagesale;
                pagesale++;
                NameF = "Sale";
                break;
            case 1:
                id[0] = pageipoteka;
                pageipoteka++;
                NameF = "Ipoteka";
                break;
            case 2:
                id[0] = pageevents;
                pageevents++;
                NameF = "Events";
                break;
            case 3:
                id[0] = pagenews;
                pagenews++;
                NameF = "News";
                break;

        }

        // The lambda needs an effectively final copy of the file name.
        final String finalNameF = NameF;
        // retry(1) resubscribes once after an error. The last observeOn puts both the success and
        // the error callbacks on the main thread, where touching the grids is allowed.
        doRequest(getApi().loadApiYrl(Url)
        .retry(1)
        .observeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread()).
                subscribe(response -> {
                    try {
                        // A response without "items" throws here. The outer catch then prints it,
                        // and nothing is changed.
                        JSONArray jsonarray = response.getJSONArray("items");
                        // only the first page is cached for offline use
                        if (id[0] == 0) {
                            mCreateAndSaveFile(finalNameF, jsonarray);
                        }

                        // Each tab's arrays are recreated before the loop. Example: pagesalecount
                        // 10 and 12 items give arrays of length 12, and 4 items give length 10.
                        int ln = jsonarray.length();
                        // The arrays are replaced on every response, so a grid shows only the
                        // latest page. Items are written at index i, so the arrays hold at least the
                        // tab's count (10 unless OpenF set it from the cache) and every item received.
                        switch (posite){
                            case 0:
                                DateSale = new String[Math.max(pagesalecount, ln)];
                                TitleSale = new String[Math.max(pagesalecount, ln)];
                                BlockNameSale = new String[Math.max(pagesalecount, ln)];
                                break;
                            case 1:
                                DateIpoteka = new String[Math.max(pageipotekacount, ln)];
                                TitleIpoteka = new String[Math.max(pageipotekacount, ln)];
                                BlockNameIpoteka = new String[Math.max(pageipotekacount, ln)];
                                break;
                            case 2:
                                DateEvents = new String[Math.max(pageeventscount, ln)];
                                TitleEvents = new String[Math.max(pageeventscount, ln)];
                                BlockNameEvents = new String[Math.max(pageeventscount, ln)];
                                break;
                            case 3:
                                DateNew = new String[Math.max(pagenewscount, ln)];
                                TitleNew = new String[Math.max(pagenewscount, ln)];
                                BlockNameNew = new String[Math.max(pagenewscount, ln)];
                                break;
                        }
                        // The code list must be emptied before the loop so that code index i
                        // matches grid position i.
                        clearCodes(posite);

                        // Records that the response held no items. The grid is still rebound with
                        // a count of 0.
                        if (ln == 0) {
                            next[0] = false;

                        }

                        for (int i = 0; i < ln; i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);

                            // A missing title, publishedAt or id throws. The outer catch stops the
                            // loop, and GridLoadNews is not called for this response.
                            String title = jsonobject.getString("title");
                            String publishdate = jsonobject.getString("publishedAt");
                            String code = jsonobject.getString("id");
                            // blockName is optional, and a single space is used when it is absent.
                            String blockName = " ";
                            try {
                                blockName = jsonobject.getString("blockName");
                            } catch (Exception e) {
                            }

                            TitleNews[i] = title;
                            DateNews[i] = publishdate;
                            switch (posite){
                                case 0:
                                     DateSale[i] = publishdate;
                                     TitleSale[i] = title;
                                     // Code lists are cleared before each load.
                                     // The click handlers index them by grid position.
                                     CodeSale.add(IndexSale, code);
                                     BlockNameSale[i] = blockName;
                                     IndexSale++;
                                break;
                                case 1:
                                    DateIpoteka[i] = publishdate;
                                    TitleIpoteka[i] = title;
                                    CodeIpoteka.add(IndexIpoteka, code);
                                    BlockNameIpoteka[i] = blockName;
                                    IndexIpoteka++;
                                break;
                                case 2:
                                    DateEvents[i] = publishdate;
                                    TitleEvents[i] = title;
                                    CodeEvents.add(IndexEvents, code);
                                    BlockNameEvents[i] = blockName;
                                    IndexEvents++;
                                break;
                                case 3:
                                    DateNew[i] = publishdate;
                                    TitleNew[i] = title;
                                    CodeNews.add(IndexNews, code);
                                    BlockNameNew[i] = blockName;
                                    IndexNews++;
                                break;
                            }
                        }



                         // Posit must be set before GridLoadNews, because the adapter it builds
                         // copies Posit and the static arrays when it is constructed. The grid
                         // shows the items received, not the page size.
                         switch (posite){
                            case 0:
                                Posit = 0;
                                GridLoadNews(ln);
                            break;
                            case 1:
                                Posit = 1;
                                GridLoadNews(ln);
                            break;
                            case 2:
                                Posit = 2;
                                GridLoadNews(ln);
                            break;
                            case 3:
                                Posit = 3;
                                GridLoadNews(ln);
                            break;
                         }

                        // Logs the raw items array after the grid is bound.
                        Log.d("Resp", String.valueOf(jsonarray));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }, error -> {
                    // Network or parse errors from the request end here and leave the grid as it
                    // was.
                    error.printStackTrace();

                }));
        // This check runs right after subscribing, without waiting for the request. When isOnline
        // reports no connection, the cached file is shown, and a later response can still rebind
        // the grid.
        if (!isOnline(mContext)) {
            OpenF(NameF,posite);
        }
    }


    /**
     * Fills a tab from its cache file. This is the offline counterpart of the response handler in
     * LoadApiYrl.
     */
    public void OpenF ( String NameF,int posite ){
        JSONArray jsonarray;
        JSONObject jsonobject;
        // Clearing it first keeps text from an earlier read from being parsed again if this read
        // fails.
        mResponse = "";
        mReadJsonData(NameF);
        try {
            // If the file could not be read, mResponse stays empty. This is not a JSON array, so
            // the method returns with nothing shown.
            jsonarray = new JSONArray(mResponse);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // ln is the number of cached items. The first page is what the cache holds.
        int ln = jsonarray.length();
        // All twelve per-tab arrays are replaced with 10-slot arrays, including those of tabs
        // other than posite.
        DateSale = new String[10];
        TitleSale = new String[10];
        DateIpoteka = new String[10];
        TitleIpoteka = new String[10];
        DateEvents = new String[10];
        TitleEvents = new String[10];
        DateNew = new String[10];
        TitleNew = new String[10];
        BlockNameEvents = new String[10];
        BlockNameIpoteka = new String[10];
        BlockNameNew = new String[10];
        BlockNameSale = new String[10];
        // Resets only this tab's code list and index, matching the arrays it fills.
        clearCodes(posite);
        try {
            for (int i = 0; i <ln; i++) {

                    jsonobject = jsonarray.getJSONObject(i);

                    String title = jsonobject.getString("title");
                    String publishdate = jsonobject.getString("publishedAt");
                    String code = jsonobject.getString("id");
                    String blockName = " ";
                    try {
                        blockName = jsonobject.getString("blockName");
                    } catch (Exception e) {
                    }

                    TitleNews[i] = title;
                    DateNews[i] = publishdate;
                    switch (posite){
                        case 0:
                            DateSale[i] = publishdate;
                            TitleSale[i] = title;
                            CodeSale.add(IndexSale, code);
                            BlockNameSale[i] = blockName;
                            IndexSale++;
                            break;
                        case 1:
                            DateIpoteka[i] = publishdate;
                            TitleIpoteka[i] = title;
                            CodeIpoteka.add(IndexIpoteka, code);
                            BlockNameIpoteka[i] = blockName;
                            IndexIpoteka++;
                            break;
                        case 2:
                            DateEvents[i] = publishdate;
                            TitleEvents[i] = title;
                            CodeEvents.add(IndexEvents, code);
                            BlockNameEvents[i] = blockName;
                            IndexEvents++;
                            break;
                        case 3:
                            DateNew[i] = publishdate;
                            TitleNew[i] = title;
                            CodeNews.add(IndexNews, code);
                            BlockNameNew[i] = blockName;
                            IndexNews++;
                            break;
                    }
            }

            // The tab's minimum array length becomes the cached count. Example: a cache of 7 sale
            // items sets pagesalecount to 7 and binds a grid of 7, and a later response of 5 items
            // then gets arrays of length 7.
            switch (posite){
                case 0:
                    Posit = 0;
                    pagesalecount = ln;
                    GridLoadNews(pagesalecount);
                break;
                case 1:
                    Posit = 1;
                    pageipotekacount = ln;
                    GridLoadNews(pageipotekacount);
                break;
                case 2:
                    Posit = 2;
                    pageeventscount = ln;
                    GridLoadNews(pageeventscount);
                break;
                case 3:
                    Posit = 3;
                    pagenewscount = ln;
                    GridLoadNews(pagenewscount);
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }




    }





    /**
     * Empties one tab's code list and sets its insertion index to 0, so codes are added at 0, 1, 2
     * and so on. Other values of posite change nothing.
     */
    private void clearCodes(int posite) {
        switch (posite){
            case 0:
                CodeSale.clear();
                IndexSale = 0;
                break;
            case 1:
                CodeIpoteka.clear();
                IndexIpoteka = 0;
                break;
            case 2:
                CodeEvents.clear();
                IndexEvents = 0;
                break;
            case 3:
                CodeNews.clear();
                IndexNews = 0;
                break;
        }
    }

    /**
     * Binds grid Posit to the data just stored. count is published through the static
     * CountForAdapter, which each new adapter copies with the arrays.
     */
    public void GridLoadNews(int count) {



        // This is set before any adapter is constructed, because the adapter copies the count in
        // its field initializer.
        CountForAdapter = count;
        switch (Posit){
            case 0:
                // With uptadesale equal to 1, a separate adapter is created and notified, and the
                // grid's views are invalidated.
                if (uptadesale==1){
                    Log.d("CountForAdapter",String.valueOf(count));
                    NewsGridAdapter newsAdapter=new NewsGridAdapter(this);
                    newsAdapter.notifyDataSetChanged();
                    gridView1.invalidateViews();

                }else{
                // A new adapter captures the current static arrays, Posit and CountForAdapter, and
                // replaces the grid's previous adapter.
                gridView1.setAdapter(new NewsGridAdapter(this));}
                gridView1.setVerticalScrollBarEnabled(false);
                // NewsGridAdapter returns the position as the id, so the id indexes CodeSale in
                // grid order. The code goes both into the static s and into the "s" extra for
                // NewInfoActivity.
                gridView1.setOnItemClickListener((parent, v, position, id) -> {
                    s = (String) CodeSale.get((int) id);
                    Intent a = new Intent(NewsActivity.this, NewInfoActivity.class);
                    a.putExtra("s", s);
                    startActivity(a);

                });
                gridView1.setOnScrollListener(new AbsListView.OnScrollListener() {

                    @Override
                    public void onScroll(AbsListView l, int f, int v, int t) {

                    }

                    @Override
                    public void onScrollStateChanged(AbsListView l, int scrollState) {


                    }
                });

                break;
            case 1:
                // Tabs 1 to 3 always attach a fresh adapter and a click listener that reads their
                // own code list.
                gridView2.setAdapter(new NewsGridAdapter(this));
                gridView2.setVerticalScrollBarEnabled(false);
                gridView2.setOnItemClickListener((parent, v, position, id) -> {
                    s = (String) CodeIpoteka.get( (int) id);
                    Intent a = new Intent(NewsActivity.this, NewInfoActivity.class);
                    a.putExtra("s", s);
                    startActivity(a);

                });

                break;
            case 2:
                gridView3.setAdapter(new NewsGridAdapter(this));
                gridView3.setVerticalScrollBarEnabled(false);
                gridView3.setOnItemClickListener((parent, v, position, id) -> {
                    s = (String) CodeEvents.get((int) id);
                    Intent a = new Intent(NewsActivity.this, NewInfoActivity.class);
                    a.putExtra("s", s);
                    startActivity(a);

                });

                break;
            case 3:
                gridView4.setAdapter(new NewsGridAdapter(this));
                gridView4.setVerticalScrollBarEnabled(false);
                gridView4.setOnItemClickListener((parent, v, position, id) -> {
                    s = (String) CodeNews.get((int) id);
                    Intent a = new Intent(NewsActivity.this, NewInfoActivity.class);
                    a.putExtra("s", s);
                    startActivity(a);

                });

                break;

        }





     }
}
