/*
 * Builds the documents screen for one property object: it reads the object's cached JSON, sets the
 * header title, and fills up to three lists. These are client reminders, permit documents for type
 * "1" only, and the object's own documents. Each list comes from a network call that also rewrites
 * a JSON cache file in the app data directory, and without a connection the two document lists are
 * read from those files instead. Tapping a document opens it in a WebView through the Google Docs
 * viewer. A handler-driven script then polls the page and reveals the WebView once the script
 * calls back through the JavaScript bridge.
 */
package ru.zenrara.mobile.account.estate.docs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.account.profile.AccountActivity;
import ru.zenrara.mobile.main.EstateType;
import ru.zenrara.mobile.main.PikAuthActivity;

public class EstateDocumentsActivity extends PikAuthActivity {

    /**
     * Static, so it is shared by every instance; onCreate sets it from the "type" extra, and the
     * reminders callback reads it later to decide whether commercialOnly entries are shown.
     */
    static EstateType TYPE;
    String File_Name_Doc;  // название файла с документами объекта
    String File_Name_Docimets; // название файла с документами разрешительной документации
    /**
     * ID_Doc holds the bulk id and ID_Doc2 the object's own id; both are set in
     * loadInfoNotInternet before the network tasks put them into query strings.
     */
    String ID_Doc;
    String file_name;
    String guid;
    FrameLayout head;
    ScrollView sc;
    WebView pdfWebView;
    Toolbar toolbarPdf;
    View webViewWrap;
    View share;
    /**
     * Shared buffer that mReadJsonData overwrites and each reader parses right away; the initial
     * value parses as neither a JSON object nor an array, so if the first file read fails the
     * following parse throws and is caught.
     */
    String mResponse = "123";
    /**
     * Last viewer URL whose load started, recorded in onPageStarted; the share button sends this
     * text, and it stays null until a document has been opened.
     */
    String currentUrl;
    String ID_Doc2;

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the polling runnable so it does not keep posting script into the WebView after the
        // activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estate_documents);

        // Expects the extras file_name (the name of the cached object JSON in the data directory),
        // guid and type.
        Intent intent = getIntent();
        file_name = intent.getStringExtra("file_name");
        guid = intent.getStringExtra("guid");
        TYPE = EstateType.fromId(intent.getStringExtra("type"));
        webViewWrap = findViewById(R.id.webViewWrap);
        pdfWebView = findViewById(R.id.pdfWebView);
        // The custom client is what starts the polling on each viewer page and reloads pages that
        // finish blank.
        pdfWebView.setWebViewClient(new MyWebViewClient());
        WebSettings set = pdfWebView.getSettings();
        set.setJavaScriptEnabled(true);
        // The name "AndroidFunction" must match the one the polling script calls showPDF through.
        pdfWebView.addJavascriptInterface(new JavaScriptInterface(), "AndroidFunction");
        set.setBuiltInZoomControls(true);
        set.setSupportZoom(true);
        set.setDisplayZoomControls(false);

        share = findViewById(R.id.sharePdf);
        share.setOnClickListener(new View.OnClickListener() {
            // Sends the current viewer URL, not the raw document URL, as plain text through the
            // system chooser.
            @Override
            public void onClick(View v) {
                // Все что здесь пишем будет выполняться при нажатии на кнопку
                ShareCompat.IntentBuilder
                        .from(EstateDocumentsActivity.this)
                        .setType("text/plain")
                        .setChooserTitle("Выберите приложение")
                        .setText(currentUrl)
                        .startChooser();
            }
        });

        sc = (ScrollView) findViewById(R.id.scroll);
        head = (FrameLayout) findViewById(R.id.headHouse);
        toolbarPdf = findViewById(R.id.toolbarPdf);
        toolbarPdf.setTitle("");
        toolbarPdf.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbarPdf.setNavigationIcon(R.drawable.arraw_white);
        // The viewer toolbar's arrow goes through onBackPressed, so it closes an open viewer
        // first, while the main toolbar's arrow below finishes the activity directly.
        toolbarPdf.setNavigationOnClickListener(view -> onBackPressed());
        Toolbar toolbar = findViewById(R.id.toolbarMyObject);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Документы");
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.black));
        toolbar.setNavigationIcon(R.drawable.arrow);
        toolbar.setNavigationOnClickListener(view -> finish());
        // Order matters: loadInfoNotInternet sets the cache file names and ids that the document
        // loads and tasks depend on, and it starts them itself.
        loadInfoNotInternet();
        loadClientReminders();
    }

    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * main looper, where WebView calls must be made.
     */
    private final Handler handler = new Handler();

    // прячет элементы интерфейса просмотрщика и повторяется, пока страница не вызовет showPDF
    private final Runnable  runnable = () -> {
        // The script acts only when the body and three elements with the given class attributes
        // exist and the first child of the third has a 56px top margin. It then sets that margin
        // to 20px, hides the second element, removes the first, and calls showPDF. Otherwise it
        // does nothing, and the next run tries again.
        pdfWebView.loadUrl("javascript:(function() { " +
                "if ( document.body != null " +
                "&& document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]') != null " +
                "&& document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]') != null " +
                "&& document.querySelector('[class=\"ndfHFb-c4YZDc-cYSp0e-s2gQvd ndfHFb-c4YZDc-s2gQvd\"]').firstChild.style.marginTop == '56px' ) {" +
                " document.querySelector('[class=\"ndfHFb-c4YZDc-cYSp0e-s2gQvd ndfHFb-c4YZDc-s2gQvd\"]').firstChild.style.marginTop='20px';" +
                " document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').style.visibility='hidden';" +
                " document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]').remove();" +
                " AndroidFunction.showPDF(); } " +
                "} )()");
        // Reschedules itself every 100 ms, so the loop ends only when removeCallbacks runs in
        // showPDF, onBackPressed or onDestroy.
        handler.postDelayed(this.runnable, 100);
    };

    private void loadClientReminders() {
        // retry(1) resubscribes once after a failure, and the last observeOn puts the subscriber
        // on the main thread so it may touch views; a failure after the retry is swallowed by the
        // empty error handler.
        doRequest(getApi().clientReminders()
        .retry(1)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(array -> {
            try {
                LinearLayout dops = findViewById(R.id.dops);
                // A missing key or wrong type in any entry throws out of the loop, so the rows
                // added before it stay and the rest are dropped.
                for (int i = 0; i < array.length(); i++) {
                    if (TYPE != EstateType.COMMERCIAL && array.getJSONObject(i).getBoolean("commercialOnly")) continue;
                    View v = LayoutInflater.from(this).inflate(R.layout.document_dop, null);
                    final String title = array.getJSONObject(i).getString("title");
                    final String text = array.getJSONObject(i).getString("text");
                    final JSONArray files = array.getJSONObject(i).getJSONArray("files");
                    ((TextView) v.findViewById(R.id.title)).setText(title);
                    v.setOnClickListener(view -> {
                        // The files array goes through a static field on DocDopActivity rather
                        // than an extra, assigned at click time so the opened screen sees this
                        // row's array.
                        DocDopActivity.files = files;
                        Intent intent = new Intent(EstateDocumentsActivity.this, DocDopActivity.class);
                        intent.putExtra("type", "0");
                        intent.putExtra("title", title);
                        intent.putExtra("text", text);
                        startActivity(intent);
                    });
                    dops.addView(v);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, (err) -> {
        }));
    }

    // загрузка инфо и разнешительной документации как без интернета, так и с интернетом
    private void loadInfoNotInternet() {

        // If the file cannot be read, mResponse keeps whatever it held before, and the parse below
        // decides whether setup continues.
        mReadJsonData(file_name);
        try {
            JSONObject r = new JSONObject(mResponse);
            String id = r.getString("id");
            JSONObject bulk = r.getJSONObject("bulk");
            String bulk_id = bulk.getString("id");
            String number = r.getString("number");
            String type_id = r.getString("type_id");
            TextView text = findViewById(R.id.TollbarText);
            // Maps type_id to the header label: "1" apartment, "2" apartments, "4" commercial
            // property, "5" parking space, and any other value, including unknown ones, storage
            // room.
            if (type_id.equals("1")) {
                text.setText("Квартира " + number);
            } else if (type_id.equals("2")) {
                text.setText("Апартаменты " + number);
            } else if (type_id.equals("4")) {
                text.setText("Коммерческая недвижимость " + number);
            } else if (type_id.equals("5")) {
                text.setText("Машино-место " + number);
            } else {
                text.setText("Кладовое помещение " + number);
            }
            // Example: type_id "1" and bulk_id "42" give "Documents142.json" for the permit list
            // cache and "DocumentsDop142.json" for the object documents cache.
            File_Name_Docimets = "Documents" + type_id + bulk_id + ".json";
            File_Name_Doc = "DocumentsDop" + type_id + bulk_id + ".json";
            ID_Doc = bulk_id;
            ID_Doc2 = id;
            // When isOnline reports no connection, both lists are rebuilt from the cache files;
            // otherwise both are fetched, and the fetches rewrite those files.
            if (!isOnline(this)) {
                loadInfoNotInternetDop();
                loadListDocumentskNotInternet(bulk_id, type_id);
            } else {
                // The object documents are queried by the object's id first, and LoadInfoDop2
                // falls back to the bulk query itself when that returns an empty array.
                runAsync(new EstateDocumentsActivity.LoadInfoDop2());
                loadListDocuments(bulk_id, type_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // метод отвечает за создание списка документов разрешительной документации когда нет интернета
    private void loadListDocumentskNotInternet(String bulk_id, String type_id) {

        // Only type "1" has a permit section; every other type hides the list and the v0 view.
        if (type_id.equals("1")) { // если тип недвижимости это квартира
            TextView text = findViewById(R.id.ProjectDoc);
            text.setVisibility(View.VISIBLE);

            LinearLayout DocumentsList = findViewById(R.id.DocumentsList);
            // Cleared before refilling so repeated loads do not duplicate rows.
            DocumentsList.removeAllViewsInLayout();
            boolean[] isPDF = {true};
            mReadJsonData(File_Name_Docimets);  // получаем документы объекта из файла

            try {
                JSONObject project = new JSONObject(mResponse);
                JSONArray project_mass = project.getJSONArray("projects");
                // Expects projects[0].bulks[0].docs, the same shape the online path caches; an
                // empty array or missing key throws, is printed, and leaves the list empty.
                JSONObject bulks = project_mass.getJSONObject(0);
                JSONArray bul = bulks.getJSONArray("bulks");
                JSONObject doc = bul.getJSONObject(0);
                JSONArray docs_mass = doc.getJSONArray("docs");
                // создание списка докуметов сооружения с описанием документа и кликом которое открывает сам файл на телефоне
                for (int i = 0; i < docs_mass.length(); i++) {
                    isPDF[0] = true;
                    JSONObject o = docs_mass.getJSONObject(i);
                    String url = "";
                    String typeDoc = o.getString("type");
                    // Non-pdf entries keep an empty URL, but they are never added to the layout,
                    // so their click handler cannot fire.
                    if (typeDoc.equals("pdf")) {
                        url = o.getString("url");
                    } else {
                        isPDF[0] = false;
                    }
                    String title = o.getString("title");
                    View doc1 = LayoutInflater.from(EstateDocumentsActivity.this).inflate(R.layout.document, DocumentsList, false);
                    ((TextView) doc1.findViewById(R.id.NameDoc)).setText(title);
                    String finalUrl = url;
                    doc1.setOnClickListener(view -> {
                        toolbarPdf.setTitle(title);
                        webViewWrap.setVisibility(View.VISIBLE);
                        pdfWebView.setVisibility(View.INVISIBLE);
                        // The WebView stays invisible while the viewer loads and only appears when
                        // the polling script calls showPDF; here the stored URL is passed as is.
                        pdfWebView.loadUrl("https://docs.google.com/viewerng/viewer?url=" + finalUrl);
                    });
                    if (isPDF[0]) // если элемент pdf файл
                        DocumentsList.addView(doc1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LinearLayout DocumentsList = findViewById(R.id.DocumentsList);
            DocumentsList.setVisibility(View.GONE);
            View text = findViewById(R.id.v0);
            text.setVisibility(View.GONE);
        }
    }

    // метод отвечает за создание списка документов разрешительной документации когда есть интернет
    private void loadListDocuments(String bulk_id, String type_id) {
        boolean[] isPDF = {true};
        if (type_id.equals("1")) { // если тип недвижимости это квартира
            TextView text = findViewById(R.id.ProjectDoc);
            text.setVisibility(View.VISIBLE);  // делаем видимым заголовок проектной документации

            LinearLayout DocumentsList = findViewById(R.id.DocumentsList);
            DocumentsList.removeAllViewsInLayout(); // удаляем все элементы с DocumentsList

            doRequest(getApi().getListDocuments(bulk_id)
                    .retry(1)
                    .observeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            // The raw response is cached before parsing, so the offline path can
                            // read it later even if the parsing below fails.
                            mCreateAndSaveFile(File_Name_Docimets, response); // сохраняем документы в файл File_Name_Docimets
                            JSONArray project = response.getJSONArray("projects");
                            // With no projects, the whole project_doc block is hidden instead of
                            // showing an empty list.
                            if ( project.length() > 0 ) {
                                JSONObject proj = project.getJSONObject(0);
                                JSONArray bulks_mass = proj.getJSONArray("bulks");
                                JSONObject bulks = bulks_mass.getJSONObject(0);
                                JSONArray docs_mass = bulks.getJSONArray("docs");
                                // создание списка докуметов объекта с описанием документа и кликом которое открывает сам файл на телефоне
                                for (int i = 0; i < docs_mass.length(); i++) {
                                    isPDF[0] = true;
                                    JSONObject o = docs_mass.getJSONObject(i);
                                    String url = "";
                                    String type = o.getString("type");
                                    if (type.equals("pdf")) {
                                        url = o.getString("url");
                                    } else {
                                        isPDF[0] = false;
                                    }
                                    String title = o.getString("title");
                                    View doc1 = LayoutInflater.from(EstateDocumentsActivity.this).inflate(R.layout.document, DocumentsList, false);
                                    ((TextView) doc1.findViewById(R.id.NameDoc)).setText(title);
                                    String finalUrl = url;
                                    doc1.setOnClickListener(view -> {
                                        if (finalUrl.substring(0, 2).contains("//")) {
                                            toolbarPdf.setTitle(title);
                                            webViewWrap.setVisibility(View.VISIBLE);
                                            pdfWebView.setVisibility(View.INVISIBLE);
                                            pdfWebView.loadUrl("https://docs.google.com/viewerng/viewer?url=" + finalUrl.substring(2));
                                        } else {
                                            toolbarPdf.setTitle(title);
                                            webViewWrap.setVisibility(View.VISIBLE);
                                            pdfWebView.setVisibility(View.INVISIBLE);
                                            pdfWebView.loadUrl("https://docs.google.com/viewerng/viewer?url=" + finalUrl);
                                        }
                                    });
                                    if (isPDF[0]) {  // если элемент является pdf файлом
                                        DocumentsList.addView(doc1);
                                    }
                                }
                            } else {
                                LinearLayout project_doc = findViewById(R.id.project_doc);
                                project_doc.setVisibility(View.GONE);
                            }
                            Log.d("onResponse()", response.toString(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, Throwable::printStackTrace));
        } else {
            LinearLayout DocumentsList = findViewById(R.id.DocumentsList);
            DocumentsList.setVisibility(View.GONE);
            View text = findViewById(R.id.v0);
            text.setVisibility(View.GONE);
        }

    }


    // чтение файла из каталога приложения в mResponse
    private void mReadJsonData(String status) {

        try {

            // dataFile rejects names that resolve outside the data directory with an IOException,
            // which the catch below only prints, leaving mResponse unchanged.
            File f = dataFile(status);
            FileInputStream is = new FileInputStream(f);
            // For a file stream available() gives the remaining byte count, so the buffer holds
            // the whole file after one read, and the bytes are decoded with the platform default
            // charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            mResponse = new String(buffer);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    // файл с указанным именем внутри каталога приложения
    private File dataFile(String name) throws IOException {
        // Example: name "a.json" with data directory "/d/app" gives "/d/app/a.json", while
        // "../x.json" resolves to "/d/x.json" and is rejected.
        File base = new File(getApplicationContext().getApplicationInfo().dataDir);
        File f = new File(base + "/" + name);
        String basePath = base.getCanonicalPath() + File.separator;
        // The trailing separator in basePath matters, because without it a sibling such as
        // "/d/app2/f" would pass the prefix test against "/d/app".
        if (!f.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + name);
        }
        return f;
    }

    // создание файла и сохранения в него в формате json response, status равен название файла
    private void mCreateAndSaveFile(String status, JSONObject mJsonResponse) {

        try {
            // FileWriter truncates an existing file, so each save replaces the cache;
            // String.valueOf writes the object's compact JSON text.
            FileWriter file = new FileWriter(dataFile(status));
            file.write(String.valueOf(mJsonResponse));
            file.flush();
            file.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // создание файла и сохранения в него в формате jsonArray response, status равен название файла
    private void mCreateFile(String status, JSONArray mJsonResponse) {

        try {
            // Same as mCreateAndSaveFile but for arrays; both network tasks write the object
            // documents cache through it.
            FileWriter file = new FileWriter(dataFile(status));
            file.write(String.valueOf(mJsonResponse));
            file.flush();
            file.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposed to page script under the name AndroidFunction; only methods annotated with
     * JavascriptInterface can be called from the page.
     */
    public class JavaScriptInterface {

        @JavascriptInterface
        @SuppressWarnings("unused")
        public void showPDF() {
            // Bridge calls arrive on a background thread, not the UI thread, so the view change
            // and handler removal are posted to the UI thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    // Reveals the WebView that was made invisible when the document was opened,
                    // and ends the polling loop.
                    pdfWebView.setVisibility(View.VISIBLE);
                    handler.removeCallbacks(runnable);
                }
            });
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Only viewer pages start polling and update the share URL, so the about:blank load in
            // onBackPressed does neither.
            if (url.startsWith("https://docs.google.com")) {
                handler.postDelayed(runnable, 200);
                currentUrl = url;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // An empty title, or an about:blank title on a viewer URL, is taken as a failed render
            // and the same URL is loaded again; this repeats each time a load finishes that way.
            if (view.getTitle().equals("") || (view.getTitle().equals("about:blank") && url.startsWith("https://docs.google.com"))) {
                view.loadUrl(url);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // While the viewer is open, back closes it instead of the activity, and loading
        // about:blank unloads the document so the next one starts fresh.
        if (webViewWrap.getVisibility() == View.VISIBLE) {
            handler.removeCallbacks(runnable);
            webViewWrap.setVisibility(View.GONE);
            pdfWebView.setVisibility(View.GONE);
            pdfWebView.loadUrl("about:blank");
        } else {
            finish();
        }
    }

    // метод отвечает за чтения из файла File_Name_Doc когда нет интернета, чтобы получить документацию объекта
    private void loadInfoNotInternetDop() {
        // Reads the cached object documents and parses them as an array; the parsed array is not
        // used further, and a parse failure is only printed.
        mReadJsonData(File_Name_Doc);
        try {
            JSONArray r = new JSONArray(mResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches object documents by bulk id; it is started only from LoadInfoDop2 when the query by
     * object id returns an empty array.
     */
    private class LoadInfoDop extends AsyncTask<Void, Void, String> {

        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        String resultJson = "";

        @Override
        protected String doInBackground(Void... params) {
            try {

                URL url;
                // The query carries ID_Doc, the bulk id set in loadInfoNotInternet.
                url = new URL("https://api.estate.example/v1/bti/document?bulk_id=" + ID_Doc + " ");
                urlConnection = (HttpURLConnection) url.openConnection();

                // The session token comes from a static field on AccountActivity and is sent in a
                // "token" header.
                String sessionId = AccountActivity.token;
                urlConnection.setRequestProperty("token", sessionId);


                urlConnection.setRequestMethod("GET"); // устанавливаем метод получения данных -GET
                urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                urlConnection.setRequestProperty("Accept", "application/json");
                String defaultUserAgent = System.getProperty("http.agent");
                // The User-Agent is the system http.agent property with an app marker appended.
                urlConnection.setRequestProperty("User-Agent",defaultUserAgent + " AndroidEstateApp Version=9.12");

                urlConnection.connect();
                // Получаем ответ
                if (urlConnection.getResponseCode() == 200) {
                    BufferedReader rd = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuffer sb = new StringBuffer();
                    InputStream inputStream;
                    inputStream = urlConnection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }

                    resultJson = sb.toString();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // AsyncTask hands this value to onPostExecute on the main thread, where the views are
            // updated.
            return resultJson;
        }

        @Override
        protected void onPostExecute(String strJson) {
            super.onPostExecute(strJson);
            try {
                JSONArray r = new JSONArray(strJson);
                // The array is cached before its length is checked, so an empty result is cached
                // too.
                mCreateFile(File_Name_Doc, r);
                if (r.length() > 0) {
                    TextView text = findViewById(R.id.DocObject);
                    text.setVisibility(View.VISIBLE);

                    LinearLayout DocumentsList = findViewById(R.id.DocumentsList1);
                    DocumentsList.removeAllViewsInLayout();
                    boolean[] isPDF = {true};
                    for (int i = 0; i < r.length(); i++) {
                        isPDF[0] = true;
                        JSONObject o = r.getJSONObject(i);
                        String url = "";
                        String type = o.getString("type");
                        if (type.equals("pdf")) {
                            url = o.getString("url");
                        } else {
                            isPDF[0] = false;
                        }
                        String title = o.getString("title");
                        View doc1 = LayoutInflater.from(EstateDocumentsActivity.this).inflate(R.layout.document, DocumentsList, false);
                        ((TextView) doc1.findViewById(R.id.NameDoc)).setText(title);
                        String finalUrl = url;
                        doc1.setOnClickListener(view -> {
                            toolbarPdf.setTitle(title);
                            webViewWrap.setVisibility(View.VISIBLE);
                            pdfWebView.setVisibility(View.INVISIBLE);
                            // This list opens documents through the embedded gview form of the
                            // viewer instead of viewerng.
                            pdfWebView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + finalUrl);
                        });
                        if (isPDF[0]) {
                            DocumentsList.addView(doc1);
                        }
                    }

                } else {
                    // An empty bulk result hides the object documents list and the j0 view.
                    LinearLayout DocumentsList = findViewById(R.id.DocumentsList1);
                    DocumentsList.setVisibility(View.GONE);
                    View text = findViewById(R.id.j0);
                    text.setVisibility(View.GONE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches object documents by the object's own id; unlike LoadInfoDop it also shows "techplan"
     * entries, and an empty result triggers the bulk query.
     */
    private class LoadInfoDop2 extends AsyncTask<Void, Void, String> {

        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        String resultJson = "";

        @Override
        protected String doInBackground(Void... params) {
            try {

                URL url;
                // ID_Doc2 is the object's id read from the cached object JSON.
                url = new URL("https://api.estate.example/v1/bti/document?flat_id=" + ID_Doc2 + " ");
                urlConnection = (HttpURLConnection) url.openConnection();
                String sessionId = AccountActivity.token;
                urlConnection.setRequestProperty("token", sessionId);
                urlConnection.setRequestMethod("GET"); // устанавливаем метод получения данных -GET
                urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                urlConnection.setRequestProperty("Accept", "application/json");


                urlConnection.connect();
                // Получаем ответ
                if (urlConnection.getResponseCode() == 200) {
                    BufferedReader rd = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuffer sb = new StringBuffer();
                    InputStream inputStream;
                    inputStream = urlConnection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }

                    resultJson = sb.toString();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return resultJson;
        }

        @Override
        protected void onPostExecute(String strJson) {
            super.onPostExecute(strJson);
            try {
                JSONArray r = new JSONArray(strJson);
                // The flat result is cached first; if the fallback query then returns a parsable
                // array, it overwrites the same file.
                mCreateFile(File_Name_Doc, r);
                if (r.length() > 0) {
                    TextView text = findViewById(R.id.DocObject);
                    text.setVisibility(View.VISIBLE);

                    LinearLayout DocumentsList = findViewById(R.id.DocumentsList1);
                    DocumentsList.removeAllViewsInLayout();
                    boolean[] isPDF = {true};
                    for (int i = 0; i < r.length(); i++) {
                        isPDF[0] = true;
                        JSONObject o = r.getJSONObject(i);
                        String url = "";
                        String type = o.getString("type");
                        // Entries of type "techplan" are listed alongside pdf ones and open
                        // through the same viewer.
                        if (type.equals("pdf") || type.equals("techplan")) {
                            url = o.getString("url");
                        } else {
                            isPDF[0] = false;
                        }
                        String title = o.getString("title");
                        View doc1 = LayoutInflater.from(EstateDocumentsActivity.this).inflate(R.layout.document, DocumentsList, false);
                        ((TextView) doc1.findViewById(R.id.NameDoc)).setText(title);
                        String finalUrl = url;
                        doc1.setOnClickListener(view -> {
                            toolbarPdf.setTitle(title);
                            webViewWrap.setVisibility(View.VISIBLE);
                            pdfWebView.setVisibility(View.INVISIBLE);
                            pdfWebView.loadUrl("https://docs.google.com/viewerng/viewer?url=" + finalUrl);
                        });
                        if (isPDF[0]) {
                            DocumentsList.addView(doc1);
                        }
                    }

                } else {
                    // Example: an empty array from the flat query starts LoadInfoDop, whose result
                    // fills the same DocumentsList1 and headers or hides them.
                    runAsync(new EstateDocumentsActivity.LoadInfoDop());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
