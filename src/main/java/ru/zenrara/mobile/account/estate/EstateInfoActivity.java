/*
 * Shows the general details of one property from a JSON object cached on disk, without any network
 * request. onCreate sets up the toolbar and calls LoadInfoNotInternet, which reads the file named
 * by the file_name extra through mReadJsonData into mResponse, then fills each labelled row and
 * hides rows whose value reads "null". The nested objects block, bulk, layout and section supply
 * the complex, building, plan and section names.
 */
package ru.zenrara.mobile.account.estate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONObject;

import ru.zenrara.mobile.R;

public class EstateInfoActivity extends AppCompatActivity {
    /**
     * Stays "123" if the file can't be read; new JSONObject rejects that text, so no field is
     * filled and the views keep their layout defaults.
     */
    String mResponse = "123";
    String file_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_my_object);
        Intent intent=getIntent();
        file_name=intent.getStringExtra("file_name");
        Toolbar toolbarMyObject=findViewById(R.id.toolbarMyObject);
        setSupportActionBar(toolbarMyObject);
        getSupportActionBar().setTitle("Общая информация");
        toolbarMyObject.setTitleTextColor(getResources().getColor(android.R.color.black));
        toolbarMyObject.setNavigationIcon(R.drawable.arrow);
        toolbarMyObject.setNavigationOnClickListener(v -> finish());
        LoadInfoNotInternet();
    }
    /**
     * All fields share one try block, so the first missing key or nested object throws, and every
     * field after it keeps its layout text.
     */
    public void LoadInfoNotInternet(){
        mReadJsonData(file_name);
        try {
            JSONObject jsonObject = new JSONObject(mResponse);
            JSONObject obj2=jsonObject.getJSONObject("block");
            String name_block = obj2.getString("name");
            TextView name_blockT=findViewById(R.id.Komplex);
            name_blockT.setText(name_block);
            String rooms = jsonObject.getString("rooms");
            TextView roomsT=findViewById(R.id.Rooms);
            roomsT.setText(rooms);
            // The raw value is shown first and replaced only for "studio", which is displayed as
            // "Студия".
            if (rooms.equals("studio")){
                roomsT.setText("Студия");
            }
            // getString turns a JSON null into the text "null", so comparing with "null" finds
            // absent values; a room count of "0" also hides this row.
            if (rooms.equals("null")||rooms.equals("0")){
                RelativeLayout RoomsR= findViewById(R.id.RoomsR);
                RoomsR.setVisibility(View.GONE);
            }

            JSONObject obj3=jsonObject.getJSONObject("bulk");
            String bulk = obj3.getString("name");
            TextView bulkT=findViewById(R.id.Korpus);
            bulkT.setText(bulk);
            if (bulk.equals("null")){
                RelativeLayout KorpusR= findViewById(R.id.KorpusR);
                KorpusR.setVisibility(View.GONE);
            }

            String number_stage = jsonObject.getString("number_stage");
            TextView number_stageT=findViewById(R.id.NumberFloor);
            number_stageT.setText(number_stage);
            if (number_stage.equals("null")){
                RelativeLayout NumberFloorR= findViewById(R.id.NumberFloorR);
                NumberFloorR.setVisibility(View.GONE);
            }

            String number_bti = jsonObject.getString("number_bti");
            TextView number_btiT=findViewById(R.id.BTI);
            number_btiT.setText(number_bti);
            if (number_bti.equals("null")){
                RelativeLayout BTIR= findViewById(R.id.BTIR);
                BTIR.setVisibility(View.GONE);
            }

            String cadastral_number = jsonObject.getString("cadastralNumber");
            TextView cadastral_numberT=findViewById(R.id.cadastral_number);
            cadastral_numberT.setText(cadastral_number);
            if (cadastral_number.equals("null")){
                View cadastral_layout= findViewById(R.id.cadastral_layout);
                cadastral_layout.setVisibility(View.GONE);
            }

            String number = jsonObject.getString("number");
            TextView numberT=findViewById(R.id.Number);
            numberT.setText(number);
            if (number.equals("null")){
                RelativeLayout NumberR= findViewById(R.id.NumberR);
                NumberR.setVisibility(View.GONE);
            }

            JSONObject obj4=jsonObject.getJSONObject("layout");
            String planner = obj4.getString("name");
            TextView plannerT=findViewById(R.id.Plan);
            plannerT.setText(planner);
            if (planner.equals("null")){
                RelativeLayout PlanR= findViewById(R.id.PlanR);
                PlanR.setVisibility(View.GONE);
            }

            String area=jsonObject.getString("area_bti");
            TextView areaT=findViewById(R.id.area);
            // The square-metre unit is appended before the check, so a "null" area reads "null м²"
            // only until the row is hidden.
            areaT.setText(area +" м" + "\u00B2");
            if (area.equals("null")){
                RelativeLayout areaR= findViewById(R.id.areaR);
                areaR.setVisibility(View.GONE);
            }

            String areaProj=jsonObject.getString("area_project");
            TextView areaProjT=findViewById(R.id.areaProject);
            areaProjT.setText(areaProj +" м" +"\u00B2");

            String type_id=jsonObject.getString("type_id");
            TextView TollbarText=findViewById(R.id.TollbarText);
            // type_id picks the title prefix: 1 flat, 2 apartments, 4 commercial property, 5
            // parking space, and any other value, including 3, storage room; with type 5 and
            // number 12 the title reads "Машино-место 12".
            if (type_id.equals("1")) {
                TollbarText.setText("Квартира " + number);
            }else
                if (type_id.equals("2")) {
                    TollbarText.setText("Апартаменты " + number);
                }else
                if (type_id.equals("4")) {
                    TollbarText.setText("Коммерческая недвижимость " + number);
                }else
                if (type_id.equals("5")) {
                    TollbarText.setText("Машино-место " + number);
                }
                else{
                    TollbarText.setText("Кладовое помещение " + number);
                }
            JSONObject obj5=jsonObject.getJSONObject("section");
            String section = obj5.getString("number");
            TextView sectionT=findViewById(R.id.Section);
            sectionT.setText(section);
            if (section.equals("null")){
                RelativeLayout SectionR= findViewById(R.id.SectionR);
                SectionR.setVisibility(View.GONE);
            }

            String floor = jsonObject.getString("floor");
            TextView floorT=findViewById(R.id.Floor);
            floorT.setText(floor);
            // The floor row is hidden when floor is "null" and also when rooms is "0".
            if (floor.equals("null")||rooms.equals("0")){
                RelativeLayout FloorR= findViewById(R.id.FloorR);
                FloorR.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads the whole file into mResponse, sizing the buffer from available(); on an IOException,
     * such as a missing file, mResponse keeps its previous value.
     */
    public void mReadJsonData(String Name) {

        try {
            File f = new File(getApplicationContext().getApplicationInfo().dataDir + "/" + Name);
            FileInputStream is = new FileInputStream(f);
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
