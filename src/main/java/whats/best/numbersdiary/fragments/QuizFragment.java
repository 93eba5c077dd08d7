/*
 * Runs one round of a picture quiz: it shows a random drawable from a fixed set of 50 through
 * Glide and waits for either button. Both buttons call getDialog, which shows a progress dialog
 * for two seconds and then reads a round counter kept in TipPref. At count 5 it resets the counter
 * to 1, starts DetailActivity with the same data item and finishes the host activity. Otherwise it
 * increments the counter and asks the host, through FragmentChangeListener, to put in a new
 * QuizFragment for the same item. The host activity must implement that listener, or onAttach
 * throws.
 */
package whats.best.numbersdiary.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Random;

import whats.best.numbersdiary.R;
import whats.best.numbersdiary.activity.DetailActivity;
import whats.best.numbersdiary.listener.FragmentChangeListener;
import whats.best.numbersdiary.models.data;
import whats.best.numbersdiary.sharedpreference.TipPref;
import whats.best.numbersdiary.utils.L;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link QuizFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class QuizFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach. The delayed step in getDialog does nothing while
     * this is null.
     */
    private FragmentChangeListener mListener;
    /**
     * The item passed in under the "info" argument; it is handed on unchanged to the next round or
     * to DetailActivity.
     */
    private data item;
    /**
     * Drawable resource ids filled by prepareData; getRandomImage returns an index into this list,
     * not an id.
     */
    private ArrayList<Integer> arrayList;


    /**
     * The item goes into the fragment's arguments as a Serializable, so the framework restores it
     * when it recreates the fragment.
     */
    public static QuizFragment newInstance(data item) {
        QuizFragment fragment = new QuizFragment();
        Bundle args = new Bundle();
        args.putSerializable("info", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list is created once per fragment instance. prepareData must fill it before
        // getRandomImage runs, because picking from an empty list throws.
        arrayList = new ArrayList<>();
        // Without arguments, item stays null and is passed on as null.
        if (getArguments() != null) {
            item = (data) getArguments().getSerializable("info");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_fragment_quiz, container, false);
        prepareData();
        ImageView ivpic = view.findViewById(R.id.iv_item_pic);

        // The random index is turned into a resource id through the list, and Glide scales that
        // image to fit within 500 by 500 pixels.
        Glide.with(getActivity())
                .load(arrayList.get(getRandomImage()))
                .fitCenter()
               .override(500,500)
                .into(ivpic);



        Button hot = view.findViewById(R.id.btn_hot);
        Button not = view.findViewById(R.id.btn_not);

        // Both buttons lead to the same delayed step; which button was pressed is not recorded
        // anywhere.
        hot.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getDialog();
            }


        });
        not.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getDialog();
            }

        });


        return view;
    }

    // Shows a progress dialog for two seconds, then either opens the detail screen
    // every fifth round or loads the next quiz page.
    private void getDialog() {
        L.showProgressDialog(getActivity());
        // The Handler is created on the click's thread, the main thread, so the delayed step also
        // runs there and can touch views and start activities.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                L.hideProgressDialog();
                // If the fragment is detached within the two seconds, the step does nothing and
                // the round counter stays as it was.
                if (mListener != null) {
                    // The counter defaults to 1, so from a fresh state the clicks move it 1→2,
                    // 2→3, 3→4 and 4→5, and the fifth click takes this branch.
                    if (TipPref.getQuizCount(getContext())==5) {
                        TipPref.saveQuizCount(getContext(),1);
                        Intent i = new Intent(getContext(), DetailActivity.class);
                        i.putExtra("info",item);
                        startActivity(i);
                        // Finishing the host removes the quiz screen, so going back from the
                        // detail screen does not return to it.
                        getActivity().finish();
                    }else {
                        TipPref.saveQuizCount(getContext(), TipPref.getQuizCount(getContext())+1);
                        // A new instance with the same item starts the next round, with a new
                        // random picture.
                        mListener.replaceFragment(newInstance(item), "quiz");
                    }
                }
            }
        },2000);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity itself serves as the listener; any other host is rejected at once
        // instead of failing later at a click.
        if (context instanceof FragmentChangeListener) {
            mListener = (FragmentChangeListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement FragmentChangeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Appends the 50 ids pic_1 to pic_50 in order, at indexes 0 to 49.
     */
    public void prepareData() {
        arrayList.add(R.drawable.pic_1);
        arrayList.add(R.drawable.pic_2);
        arrayList.add(R.drawable.pic_3);
        arrayList.add(R.drawable.pic_4);
        arrayList.add(R.drawable.pic_5);
        arrayList.add(R.drawable.pic_6);
        arrayList.add(R.drawable.pic_7);
        arrayList.add(R.drawable.pic_8);
        arrayList.add(R.drawable.pic_9);
        arrayList.add(R.drawable.pic_10);
        arrayList.add(R.drawable.pic_11);
        arrayList.add(R.drawable.pic_12);
        arrayList.add(R.drawable.pic_13);
        arrayList.add(R.drawable.pic_14);
        arrayList.add(R.drawable.pic_15);
        arrayList.add(R.drawable.pic_16);
        arrayList.add(R.drawable.pic_17);
        arrayList.add(R.drawable.pic_18);
        arrayList.add(R.drawable.pic_19);
        arrayList.add(R.drawable.pic_20);
        arrayList.add(R.drawable.pic_21);
        arrayList.add(R.drawable.pic_22);
        arrayList.add(R.drawable.pic_23);
        arrayList.add(R.drawable.pic_24);
        arrayList.add(R.drawable.pic_25);
        arrayList.add(R.drawable.pic_26);
        arrayList.add(R.drawable.pic_27);
        arrayList.add(R.drawable.pic_28);
        arrayList.add(R.drawable.pic_29);
        arrayList.add(R.drawable.pic_30);
        arrayList.add(R.drawable.pic_31);
        arrayList.add(R.drawable.pic_32);
        arrayList.add(R.drawable.pic_33);
        arrayList.add(R.drawable.pic_34);
        arrayList.add(R.drawable.pic_35);
        arrayList.add(R.drawable.pic_36);
        arrayList.add(R.drawable.pic_37);
        arrayList.add(R.drawable.pic_38);
        arrayList.add(R.drawable.pic_39);
        arrayList.add(R.drawable.pic_40);
        arrayList.add(R.drawable.pic_41);
        arrayList.add(R.drawable.pic_42);
        arrayList.add(R.drawable.pic_43);
        arrayList.add(R.drawable.pic_44);
        arrayList.add(R.drawable.pic_45);
        arrayList.add(R.drawable.pic_46);
        arrayList.add(R.drawable.pic_47);
        arrayList.add(R.drawable.pic_48);
        arrayList.add(R.drawable.pic_49);
        arrayList.add(R.drawable.pic_50);
    }

    public int getRandomImage() {
        // With 50 entries, nextInt(50) gives an index from 0 to 49, and that index is logged under
        // the tag "mye".
        int index = new Random().nextInt(arrayList.size());
        Log.v("mye", "image" + index);
        return index;
    }
}
