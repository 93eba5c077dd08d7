/*
 * Shows one randomly chosen member profile from a fixed in-memory list. onCreateView inflates the
 * layout and builds a fresh list through prepareData, which also picks a random index. It then
 * fills the name, city, number, age and interest text views and the picture from that entry.
 */
package whats.best.numbersdiary.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import whats.best.numbersdiary.R;
import whats.best.numbersdiary.models.data;

public class FirstFragment extends android.support.v4.app.Fragment {
    ArrayList<data> listData;
    Random r;

    public static FirstFragment newInstance(int page) {
        return new FirstFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_fragment_activity, container, false);
        TextView tvName=view.findViewById(R.id.tvName);
        TextView tvCity=view.findViewById(R.id.tvcity);
        TextView tvNumber=view.findViewById(R.id.tvnumber);
        TextView tvAge=view.findViewById(R.id.tvAge);
        TextView tvHobby=view.findViewById(R.id.tvHobby);
        ImageView ivpic=view.findViewById(R.id.ivpic);

        // The list is recreated on each view creation, so prepareData always starts from an empty
        // list and the returned index matches exactly the 13 entries it adds.
        listData=new ArrayList<>();
        // prepareData() fills listData before the lookup and returns a random index into it
        data details=listData.get(prepareData());
        // Each field gets a fixed label prefix, and the getter's value is appended as is; an empty
        // or placeholder number string is shown after "Number: " unchanged.
        tvName.setText("Name: "+details.getName());
        tvCity.setText("City: "+details.getCity());
        tvNumber.setText("Number: "+details.getNumber());
        tvAge.setText("Age: "+details.getAge());
        tvHobby.setText("Interest: "+details.getHobby());
        // The entry stores a drawable resource id, which is set directly on the image view.
        ivpic.setImageResource(details.getImg_id());

        return view;
    }

    /**
     * Each entry pairs text fields with a drawable resource id for the picture. The method must
     * run on a list that holds only these entries for the returned index to point into them.
     */
    public int prepareData(){
        listData.add(new data("Member A","9000000001","mumbai",R.drawable.ind1,"20","Online Dating"));
        listData.add(new data("Member B","9000000002","ahemadabad",R.drawable.ind2,"21","Relationship"));
        listData.add(new data("Member C","9000000003","surat",R.drawable.ind3,"19","Friendship"));
        listData.add(new data("Member D","9000000004","chennai",R.drawable.ind4,"24","Friendship"));
        listData.add(new data("Member E","9000000005","delhi",R.drawable.ind5,"22","Online Dating"));
        listData.add(new data("Member F","9000000006","delhi",R.drawable.ind6,"20","Relationship"));
        listData.add(new data("Member G","","pune",R.drawable.ind7,"19","Online Dating"));
        listData.add(new data("Member H","9000000002","mumbai",R.drawable.ind8,"21","Online Dating"));
        listData.add(new data("Member I","not available number","mumbai",R.drawable.ind9,"22","Friendship"));
        listData.add(new data("Member J","-","haidrabad",R.drawable.ind10,"20","Relationship"));
        listData.add(new data("Member K","+1 555 010 0001","Los angelis ",R.drawable.usa1,"21","Relationship"));
        listData.add(new data("Member L","+1 555 010 0002","NewYork",R.drawable.usa2,"20","Relationship"));
        listData.add(new data("Member M","+1 555 010 0003","NewYork",R.drawable.usa3,"22","Online Dating"));


        // With 13 entries, nextInt(13) yields an index from 0 to 12, so the lookup in onCreateView
        // always stays in range.
        return new Random().nextInt(listData.size());
    }

}
