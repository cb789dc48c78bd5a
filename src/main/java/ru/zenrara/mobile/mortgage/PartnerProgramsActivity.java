/*
 * Screen listing the mortgage programs of one bank, read from a JSON file in the app's data
 * directory whose name, like the bank id and titles, comes from the starting Intent. onCreate sets
 * up the toolbar and calls LoadInfo, which has mReadJsonData fill mResponse, finds each bank whose
 * id matches, colors the header and toolbar with its bank_color, draws its icon through
 * SVGParser.renderSVG, and adds one row per program not marked hidden. Tapping a row opens
 * ProgramBankActivity with the bank id, program id, and the same file name and titles.
 */
package ru.zenrara.mobile.mortgage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.main.utils.DP;
import ru.zenrara.mobile.main.utils.SVGParser;

public class PartnerProgramsActivity  extends AppCompatActivity {
  /**
   * Raw file text from mReadJsonData; if reading fails it stays null, the JSONObject constructor
   * in LoadInfo throws, and the outer catch ends LoadInfo before the list is touched.
   */
  String mResponse;
  String name_file;
  String icon_calc;
  String id_select;
  String title;
  String longtitle;
  Context context = this;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_program_partner);

    Intent intent =  getIntent();
    title = intent.getStringExtra("title");
    icon_calc = intent.getStringExtra("icon_calc");
    name_file = intent.getStringExtra("name_file");
    id_select = intent.getStringExtra("id");
    longtitle = intent.getStringExtra("longtitle");


    Toolbar toolbar = findViewById(R.id.toolbarApartment);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(title);
    toolbar.setTitleTextColor(getResources().getColor(android.R.color.black));
    toolbar.setNavigationIcon(R.drawable.arrow);
    toolbar.setNavigationOnClickListener(v -> finish());

    LoadInfo();
  }
  public  void LoadInfo(){
    // Reading is synchronous on the UI thread and must finish before mResponse is parsed below.
    mReadJsonData(name_file);
    try {

      JSONObject dataJsonObj = new JSONObject(mResponse);
      JSONArray ListProgramBank = dataJsonObj.getJSONArray("banks");
      LinearLayout mobileLinear = findViewById(R.id.listProgramBank);

      // Clearing first means a repeated LoadInfo call replaces the rows instead of adding
      // duplicates.
      mobileLinear.removeAllViewsInLayout();

      for (int i = 0; i < ListProgramBank.length(); i++) {

        JSONObject Item = ListProgramBank.getJSONObject(i);
        String id = Item.getString("id");

        // If no bank matches, only the bottom spacer is added; if several share the id, each adds
        // its rows and the last one's license text stays.
        if (id.equals(id_select)) {
          String licenseTitle = "";
          // A missing license key throws, the trace is printed and the bank name is shown instead;
          // an empty license does the same.
          try {
            licenseTitle = Item.getString("license");
          } catch (Exception e){
            e.printStackTrace();
          }

          TextView license = findViewById(R.id.license);

          if (!licenseTitle.isEmpty()) {
            license.setText(licenseTitle);
          } else license.setText(Item.getString("name"));

          JSONArray ItemLines = Item.getJSONArray("programs");
          try {

            String color = Item.getString("bank_color");
            // A JSON null comes back from getString as the text "null", hence the string check;
            // either way the default #E3E9E8 is used. If parseColor rejects the value, the catch
            // skips the icon and toolbar steps but the rows are still built.
            if (color ==null || color.equals("null")) color = "#E3E9E8";
            final RelativeLayout itemLayout2 = findViewById(R.id.fonIcon);
            itemLayout2.setBackgroundColor(Color.parseColor(color));

            final WebView webView = findViewById(R.id.WebIcon);
            SVGParser.renderSVG(icon_calc, webView, color);

            Toolbar toolbar = findViewById(R.id.toolbarApartment);
            toolbar.setBackgroundColor(Color.parseColor(color));

          } catch (Exception e){
            e.printStackTrace();
          }

          for (int j = 0; j < ItemLines.length(); j++) {

            JSONObject Item4 = ItemLines.getJSONObject(j);
            // Every program needs hide_in_partners: a missing or non-numeric value throws to the
            // outer catch, which stops the loop and skips the bottom spacer.
            int hide = Item4.getInt("hide_in_partners");
            if (hide !=1) {
              View view = LayoutInflater.from(this).inflate(R.layout.grid_selec_tpertner_program, null);

              String name = Item4.getString("name");
              TextView TitleProgram = view.findViewById(R.id.TitleProgram);
              TitleProgram.setText(name);
              TextView Percent = view.findViewById(R.id.Percent);
              String Percents = "Первый взнос "+Item4.getString("firstpayment")+", ставка от "+Item4.getString("min_percent")+"%";
              Percent.setText(Percents);

              // The test compares j with the count of all programs, hidden ones included, so when
              // the last program is hidden no shown row gets vbot.
              if (j == ItemLines.length() -1) {
                view.findViewById(R.id.v0).setVisibility(View.GONE);
                view.findViewById(R.id.vbot).setVisibility(View.VISIBLE);
              }
              String id_sub = Item4.getString("id");
              // The lambda captures this iteration's id, name and id_sub, so each row opens its
              // own program.
              view.setOnClickListener(
                v13 -> {
                  Intent myIntent = new Intent(PartnerProgramsActivity.this, ProgramBankActivity.class);
                  myIntent.putExtra("id", id);
                  myIntent.putExtra("name_file", name_file);
                  myIntent.putExtra("title", title);
                  myIntent.putExtra("name", name);
                  myIntent.putExtra("id_program", id_sub);
                  myIntent.putExtra("longtitle", longtitle);
                  startActivity(myIntent);
                }
              );

              mobileLinear.addView(view);
            }
          }
        }
      }
      // After all banks, an empty LinearLayout as wide as the list and DP.dpToPx(30) tall is
      // appended below the rows.
      LinearLayout bbb = new LinearLayout(context);
      LinearLayout.LayoutParams paramsNotification = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DP.dpToPx(30));
      bbb.setLayoutParams(paramsNotification);

      mobileLinear.addView(bbb);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  public void mReadJsonData(String name_file){
    try {
      // The file is looked up directly in the app's data directory, not in its files subfolder.
      File f = new File(getApplicationInfo().dataDir + "/" + name_file);

      FileInputStream is = new FileInputStream(f);
      // The buffer is sized from available() and filled by one read call, then decoded with the
      // platform default charset.
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      mResponse = new String(buffer);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
