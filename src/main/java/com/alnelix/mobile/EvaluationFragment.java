/*
 * Shows a feedback form for one order: four thumbs-up/down ratings, a 0–10 recommendation score
 * and a note, all written into one Ordersfeedback field. The record comes from a parcelable
 * argument, or starts empty for the argument order_id. In that empty case, each reported
 * connection asks the view model for stored feedback, whose LiveData replaces the record and
 * repaints the widgets. Click handlers change the shared record, and desplayData paints widgets
 * from it. Sending needs a reported connection and chooses an update or a create call by whether
 * the record has an id.
 */
package com.alnelix.mobile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.utils.Provider;
import com.alnelix.mobile.model.Ordersfeedback;
import com.alnelix.mobile.viewmodel.ApiViewModel;
import com.alnelix.mobile.viewmodel.OrderDetailsViewModel;

public class EvaluationFragment extends Fragment {

    ImageButton backBtn;
    ImageView thumbUp1, thumbUp2, thumbUp3, thumbUp4 , thumbDown1, thumbDown2, thumbDown3, thumbDown4;
    TextView envBtn, number0, number1, number2, number3, number4, number5, number6, number7, number8, number9, number10;
    ScrollView scrollView;
    EditText note;
    /**
     * The one record every handler writes into. The observer may replace it, and because the
     * lambdas read the field at click time, later clicks go to the new object.
     */
    Ordersfeedback ordersfeedback;
    /**
     * Score cell currently drawn as selected, so the next pick can restore its outline.
     * desplayData sets it too, so a restored score is cleared when a new cell is tapped.
     */
    private TextView lastSelectedNumber = null;
    ApiViewModel apiViewModel;
    OrderDetailsViewModel orderDetailsViewModel;


    /**
     * Null until the connection observer first reports; the send button treats null as no
     * connection.
     */
    Boolean checkInternet;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both view models are scoped to this fragment, not the activity, so other screens get
        // separate instances.
        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);
        orderDetailsViewModel = new ViewModelProvider(this).get(OrderDetailsViewModel.class);
        return inflater.inflate(R.layout.fragment_evaluation, container, false);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the branches below, which write to envBtn and, through desplayData, to
        // the other widgets.
        initializeViews(view);

        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // passed feedback sets the button to the Enregistrer string and fills the form at once.
        if (requireArguments().containsKey("ordersfeedback")) {
            envBtn.setText(R.string.Enregistrer);
            ordersfeedback = requireArguments().getParcelable("ordersfeedback");
            desplayData();
        } else {
            envBtn.setText(R.string.envoyer);
            // Empty record with only the order id set; Bundle.getInt gives 0 when order_id is
            // absent.
            ordersfeedback = new Ordersfeedback(null ,requireArguments().getInt("order_id") ,null,null,null ,null,null,null,null);
        }

        ConnectionLiveData connectionLiveData = new ConnectionLiveData(requireContext()) ;
        connectionLiveData.observe(getViewLifecycleOwner(), networkState -> {
            if (networkState.getIsConnected()) {
                // Only a fresh form fetches stored feedback. The observer fires on every
                // connectivity change, so each reconnection fetches again.
                if (!requireArguments().containsKey("ordersfeedback")) {
                    orderDetailsViewModel.getOrderfeedback(requireArguments().getInt("order_id"));
                }
                checkInternet =true ;
            } else {
                checkInternet =false;
            }
        });

        // Observed with the fragment's view as owner, so this callback ends with the view. A null
        // reply keeps the feedback being filled in, unless it came from the server with an id.
        orderDetailsViewModel.orderfeedback.observe(getViewLifecycleOwner() , orderfed ->{
            if(orderfed != null){
                envBtn.setText(R.string.Enregistrer);
                ordersfeedback = orderfed;
                desplayData();
            }
            else {
                envBtn.setText(R.string.envoyer);
                if (ordersfeedback.getId() != null) {
                    ordersfeedback = new Ordersfeedback(null ,requireArguments().getInt("order_id") ,null,null,null ,null,null,null,null);
                }
            }
        });


        // Back delegates to the activity's back handling, the same call used after a send.
        backBtn.setOnClickListener(view3 -> requireActivity().onBackPressed());

        // Each thumbs-up handler fills the up icon, resets its partner to an outline and stores 1.
        // Pairs 1 to 4 map to services, products, cs and delivery.
        thumbUp1.setOnClickListener(view3 -> {
            thumbUp1.setBackground(getResources().getDrawable(R.drawable.thumbs_up_fill));
            thumbDown1.setBackground(getResources().getDrawable(R.drawable.thumbs_down));
            ordersfeedback.setR_services(1);
        });
        thumbUp2.setOnClickListener(view3 -> {
            thumbUp2.setBackground(getResources().getDrawable(R.drawable.thumbs_up_fill));
            thumbDown2.setBackground(getResources().getDrawable(R.drawable.thumbs_down));
            ordersfeedback.setR_products(1);
        });
        thumbUp3.setOnClickListener(view3 -> {
            thumbUp3.setBackground(getResources().getDrawable(R.drawable.thumbs_up_fill));
            thumbDown3.setBackground(getResources().getDrawable(R.drawable.thumbs_down));
            ordersfeedback.setR_cs(1);
        });
        thumbUp4.setOnClickListener(view3 -> {
            thumbUp4.setBackground(getResources().getDrawable(R.drawable.thumbs_up_fill));
            thumbDown4.setBackground(getResources().getDrawable(R.drawable.thumbs_down));
            ordersfeedback.setR_delivery(1);
        });

        // The thumbs-down handlers mirror the ones above and store 0, so each rating holds 1 or 0,
        // or stays null if never tapped.
        thumbDown1.setOnClickListener(view2 -> {
            thumbDown1.setBackground(getResources().getDrawable(R.drawable.thumbs_down_fill));
            thumbUp1.setBackground(getResources().getDrawable(R.drawable.thumbs_up));
            ordersfeedback.setR_services(0);

        });
        thumbDown2.setOnClickListener(view2 -> {
            thumbDown2.setBackground(getResources().getDrawable(R.drawable.thumbs_down_fill));
            thumbUp2.setBackground(getResources().getDrawable(R.drawable.thumbs_up));
            ordersfeedback.setR_products(0);
        });
        thumbDown3.setOnClickListener(view2 -> {
            thumbDown3.setBackground(getResources().getDrawable(R.drawable.thumbs_down_fill));
            thumbUp3.setBackground(getResources().getDrawable(R.drawable.thumbs_up));
            ordersfeedback.setR_cs(0);
        });
        thumbDown4.setOnClickListener(view2 -> {
            thumbDown4.setBackground(getResources().getDrawable(R.drawable.thumbs_down_fill));
            thumbUp4.setBackground(getResources().getDrawable(R.drawable.thumbs_up));
            ordersfeedback.setR_delivery(0);
        });


        // Each cell's index equals its number, which desplayData relies on to select a cell from
        // the stored score.
        TextView[] textViews = { number0, number1, number2, number3, number4, number5, number6, number7, number8, number9 ,number10};

        // i runs from 0 through 10, covering all eleven cells; each click passes the tapped view
        // to onTextViewClicked.
        for (byte i = 0; i <= 10; i++) {
            textViews[i].setOnClickListener(view4 -> onTextViewClicked((TextView) view4));
        }

        envBtn.setOnClickListener(v ->
        {
            if (Boolean.TRUE.equals(checkInternet)) {
                // The note is read from the EditText only here, so typed text reaches the record
                // just before sending.
                ordersfeedback.setNote(note.getText().toString());
                ApiModel model = new ApiModel(ordersfeedback);
                // A record with an id, from the arguments or the server, is updated; one without
                // an id is created.
                if(ordersfeedback.getId() != null) {
                    Provider.SetDataTOApi(apiViewModel, "updateOrdersfeedback", model);
                }  else {
                    Provider.SetDataTOApi(apiViewModel, "setOrdersfeedback", model);
                }

                // The confirmation toast and back navigation follow the call directly; this method
                // checks no reply from the API.
                Toast.makeText(getContext(), getResources().getString(R.string.evaluationDone), Toast.LENGTH_LONG).show();
                requireActivity().onBackPressed();
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.veuillez_v_rifier_la_connexion), Toast.LENGTH_LONG).show();

            }

        });
    }



    /**
     * Moves the selection highlight from the previous cell to the tapped one and stores the cell's
     * text as the score; tapping 7 sets recommend_service to 7. Integer.valueOf throws
     * NumberFormatException if a cell's text is not an integer.
     */
    private void onTextViewClicked(TextView clickedTextView) {
        if (lastSelectedNumber != null) {
            lastSelectedNumber.setBackground(getResources().getDrawable(R.drawable.rectangle_vide_alnelix2_5dp));
            lastSelectedNumber.setTextColor(getResources().getColor(R.color.alnelix2));
        }

        clickedTextView.setBackground(getResources().getDrawable(R.drawable.rectangle_fill_alnelix2_5dp));
        clickedTextView.setTextColor(getResources().getColor(R.color.white));

        String result = clickedTextView.getText().toString();
        ordersfeedback.setRecommend_service(Integer.valueOf(result));

        lastSelectedNumber = clickedTextView;
    }


    /**
     * Paints the widgets from the record and skips null fields, so those keep their current look.
     * A rating of 1 fills thumbs-up and outlines thumbs-down; any other value, such as 0, does the
     * opposite, so r_cs = 0 fills thumbDown3.
     */
    private void desplayData() {

        if(ordersfeedback.getNote() != null) {
            note.setText(ordersfeedback.getNote());
        }

        if(ordersfeedback.getR_services() != null) {
            thumbUp1.setBackground(getResources().getDrawable(ordersfeedback.getR_services() == 1 ? R.drawable.thumbs_up_fill : R.drawable.thumbs_up));
            thumbDown1.setBackground(getResources().getDrawable(ordersfeedback.getR_services() == 1 ? R.drawable.thumbs_down : R.drawable.thumbs_down_fill));
        }
        if(ordersfeedback.getR_products() != null) {
            thumbUp2.setBackground(getResources().getDrawable(ordersfeedback.getR_products() == 1 ? R.drawable.thumbs_up_fill : R.drawable.thumbs_up));
            thumbDown2.setBackground(getResources().getDrawable(ordersfeedback.getR_products() == 1 ? R.drawable.thumbs_down : R.drawable.thumbs_down_fill));
        }
        if(ordersfeedback.getR_cs() != null) {
            thumbUp3.setBackground(getResources().getDrawable(ordersfeedback.getR_cs() == 1 ? R.drawable.thumbs_up_fill : R.drawable.thumbs_up));
            thumbDown3.setBackground(getResources().getDrawable(ordersfeedback.getR_cs() == 1 ? R.drawable.thumbs_down : R.drawable.thumbs_down_fill));
        }
        if(ordersfeedback.getR_delivery() != null) {
            thumbUp4.setBackground(getResources().getDrawable(ordersfeedback.getR_delivery() == 1 ? R.drawable.thumbs_up_fill : R.drawable.thumbs_up));
            thumbDown4.setBackground(getResources().getDrawable(ordersfeedback.getR_delivery() == 1 ? R.drawable.thumbs_down : R.drawable.thumbs_down_fill));
        }

        TextView[] textViews = { number0, number1, number2, number3, number4, number5, number6, number7, number8, number9 ,number10};

        // Only scores 0 to 10 select a cell; any other value leaves the row untouched instead of
        // indexing past the array.
        if (ordersfeedback.getRecommend_service() != null
                && ordersfeedback.getRecommend_service() >= 0
                && ordersfeedback.getRecommend_service() < textViews.length) {
            textViews[ordersfeedback.getRecommend_service()].setBackground(getResources().getDrawable(R.drawable.rectangle_fill_alnelix2_5dp));
            textViews[ordersfeedback.getRecommend_service()].setTextColor(getResources().getColor(R.color.white));
            lastSelectedNumber = textViews[ordersfeedback.getRecommend_service()];
        }

    }

    /**
     * Looks up every widget in the inflated layout. findViewById returns null for an id missing
     * from the layout, and the listener setup in onViewCreated would then throw.
     */
    private void initializeViews(@NonNull View view) {
        scrollView = view.findViewById(R.id.scroll_view);
        backBtn = view.findViewById(R.id.backBtn);
        thumbUp1 = view.findViewById(R.id.evaluation_like1);
        thumbUp2 = view.findViewById(R.id.evaluation_like2);
        thumbUp3 = view.findViewById(R.id.evaluation_like3);
        thumbUp4 = view.findViewById(R.id.evaluation_like4);
        thumbDown1 = view.findViewById(R.id.evaluation_deslike1);
        thumbDown2 = view.findViewById(R.id.evaluation_deslike2);
        thumbDown3 = view.findViewById(R.id.evaluation_deslike3);
        thumbDown4 = view.findViewById(R.id.evaluation_deslike4);
        note = view.findViewById(R.id.note);
        envBtn = view.findViewById(R.id.envoyerBtn);
        number0 = view.findViewById(R.id.number0);
        number1 = view.findViewById(R.id.number1);
        number2 = view.findViewById(R.id.number2);
        number3 = view.findViewById(R.id.number3);
        number4 = view.findViewById(R.id.number4);
        number5 = view.findViewById(R.id.number5);
        number6 = view.findViewById(R.id.number6);
        number7 = view.findViewById(R.id.number7);
        number8 = view.findViewById(R.id.number8);
        number9 = view.findViewById(R.id.number9);
        number10 = view.findViewById(R.id.number10);
    }
}
