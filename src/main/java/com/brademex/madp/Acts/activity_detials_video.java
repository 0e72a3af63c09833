/*
 * Shows the details of one film or series and lets the user play it, favourite it, comment on it
 * and open its subtitle downloads. onCreate reads videoid, title, poster and what from the
 * launching intent, shows the title and poster at once, wires the buttons and, when videoid is
 * non-empty, calls SetDataPlayVideo. That method posts to the server and fills the text fields,
 * the comments (through ShowComment), the cast, related and collection lists, the link strings and
 * several static b_2 fields from the JSON reply. The play, favourite and subtitle buttons read
 * that state later, and pull-to-refresh or the disconnect popup's retry clears it and requests
 * again. Actions that need an account open ShowPopLogin, whose login intent carries the extras
 * onCreate reads, including the unsent comment text.
 */
package com.brademex.madp.Acts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brademex.madp.Adapter.CaAdCast_Hor;
import com.brademex.madp.Adapter.CaAdComment;
import com.brademex.madp.Adapter.CaAdFilmPlayDownload;
import com.brademex.madp.Adapter.CaAdFilm_Hor;
import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.TextFormat;
import com.brademex.madp.R;
import com.brademex.madp.fragments.fr_favs;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.Other.CircleTransform;
import com.squareup.picasso.Picasso;


import i.Film;
import i.VideoLink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class activity_detials_video extends BaseActivitySave {
    /**
     * Starts as the "what" intent extra, is replaced by "seryal" or "movie" from the reply's
     * is_movie, and picks which link string the play button uses. It is also copied into every
     * related and collection Film.
     */
    String what;
    /**
     * Never filled here: refresh and the disconnect retry only clear it.
     */
    List<VideoLink> List_filmPlay;
    /**
     * Never assigned here; the subtitle popup builds adapter_filmDownloads instead.
     */
    CaAdFilmPlayDownload adapter_filmPlay;

    /**
     * Holds the reply's IsMultiSession value and is forwarded to activity_show_links. The subtitle
     * popup treats null as "F", and "F" hides the popup's learn text.
     */
    String videoid , title_Bundel , poster_Bundel , Share_Text , IsMultiSession;
    RelativeLayout BtnPlay_ActDetialsVideo , BtnAddFave_ADV; Button BtnSendComment_ActDetilsVideo;
    ImageView ImgPoster_ActDetialsVideo , ImgPoster2_ActDetialsVideo;
     TextView TxtTitle_ActDetialsVideo, TxtYear_ActDetialsVideo, TxtView_ActDetialsVideo, TxtTime_ActDetialsVideo
             ,TxtJenre_ActDetialsVideo , TxtTitleToolbar_ActDetialsVideo  , TxtBtnFave_ADV
             , TxtDes_ActDetialsVideo ,TxtImdb_ActDetialsVideo,TxtCountry_ActDetialsVideo;
    private TextView TxtMoreComment , TxtStateSerie_ActDetialsVideo;
     private String comments ;
     private Button BtnShowAllComment_ActDetilsVideo;
    private LinearLayout LinStateSerie_ActDetialsVideo;
    EditText EditTxtComment_ActDetilsVideo ;
    RecyclerView  RecyclerRelated_ActDetialsVideo  , RecyclerComments_ActDetialsVideo;
    RelativeLayout RelLoadingCommect_ActDetilsVideo;
    private RelativeLayout RelPlayTrailer_ActDetiles , RelLearnPlaySubtitle_ActDetiles;
    private LinearLayout RelLinSubtitleBox_ActDetiles;
     /**
      * Data_LinksSeryal and Data_LinksMovie hold the reply's download_link text for a series or a
      * movie, and stay empty until a reply sets them. The play button treats an empty string as
      * still loading. Subtitles holds the reply's subtitles JSON array text, which the subtitle
      * popup parses again.
      */
     String Data_LinksSeryal , Data_LinksMovie , Rep_Msg , Subtitles;
     ImageView  IconBtnFave_ADV  ,Icon584287;
     /**
      * "T" or "F" from the reply's fav key, or "" before the first reply and after a refresh. The
      * favourite button sends "new" only for "F", so any other value, "" included, sends "del".
      */
     String Fav_State;
    private RecyclerView RecyclerCast_ADV ;
    private RelativeLayout RelCastsList_ADV;
    /**
     * Filled from the reply's casts array and shown by adapter_casts in RecyclerCast_ADV.
     */
    private List<i.Cast> list_casts;
    private CaAdCast_Hor adapter_casts;

    private CaAdFilm_Hor adapter_Related , adapter_Collection ;
    private List<Film> List_Related , List_Collection;
    LinearLayout LinCollection_ADV ;
    RecyclerView RecyclerCollection_ADV ;

     /**
      * Set to true by any favourite tap from a signed-in user, whatever the server answers, and
      * read only in onBackPressed.
      */
     boolean change_fac;
     ProgressBar ProgBtn3 ;
    private SwipeRefreshLayout Swipe_ActDetils;
     /**
      * How many entries of the comments JSON array ShowComment has already moved into
      * list_Comments. It is the start index of the next batch.
      */
     int Comment_Loaded;
    private CaAdComment adapter_Comments;
    private List<i.Comment> list_Comments ;
    /**
     * Rebuilt each time the subtitle popup opens, over the shared List_filmDownloads.
     */
    CaAdFilmPlayDownload adapter_filmDownloads;
    List<VideoLink> List_filmDownloads;
    /**
     * Draft comment text handed back through the "commentText" extra, so a user sent to log in
     * does not lose what was typed.
     */
    String comment_Bundel;
    boolean IsOpenDrop;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The favourites list is rebuilt through fr_favs only when a favourite tap happened on
        // this screen and activity_main.FirstRun_Frg1 is true.
        if(change_fac){
            if(activity_main.FirstRun_Frg1){
                fr_favs.EmptyList_Frg5();
                fr_favs.SetDataFavs(activity_detials_video.this);
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detials_video);

        Swipe_ActDetils = findViewById(R.id.Swipe_ActDetils);
        // The spinner stays on until SetDataPlayVideo gets a reply or an error. With an empty or
        // missing videoid no request is made, so it keeps spinning.
        Swipe_ActDetils.setRefreshing(true);

        // These start as "" so that the later equals and length checks never meet null before the
        // first reply.
        IsMultiSession=""; Share_Text = "";  Subtitles="";  Data_LinksSeryal="";   Data_LinksMovie="";  Rep_Msg=""; comments="";
         Comment_Loaded=0;
        list_Comments=new ArrayList<>();
        List_Related= new ArrayList<>();
        List_Collection = new ArrayList<>();
        List_filmPlay= new ArrayList<>(); List_filmDownloads= new ArrayList<>();
        list_casts=new ArrayList<>();
        Fav_State = "";  change_fac=false;
        ImageView ImgEye_ActDetialsVideo=findViewById(R.id.ImgEye_ActDetialsVideo),  ImgTime_ActDetialsVideo=findViewById(R.id.ImgTime_ActDetialsVideo),
                ImgGenre_ActDetialsVideo=findViewById(R.id.ImgGenre_ActDetialsVideo), ImgEarth_ActDetialsVideo=findViewById(R.id.ImgEarth_ActDetialsVideo);
        ImgPoster_ActDetialsVideo=findViewById(R.id.ImgPoster_ActDetialsVideo);
        ImgPoster2_ActDetialsVideo=findViewById(R.id.ImgPoster2_ActDetialsVideo);
        TxtMoreComment=findViewById(R.id.TxtMoreComment);
        BtnShowAllComment_ActDetilsVideo=findViewById(R.id.BtnShowAllComment_ActDetilsVideo);

        TxtTitle_ActDetialsVideo=findViewById(R.id.TxtTitle_ActDetialsVideo);
        TxtYear_ActDetialsVideo=findViewById(R.id.TxtYear_ActDetialsVideo);
        TxtView_ActDetialsVideo=findViewById(R.id.TxtView_ActDetialsVideo);
        TxtTime_ActDetialsVideo=findViewById(R.id.TxtTime_ActDetialsVideo);
        TxtJenre_ActDetialsVideo=findViewById(R.id.TxtJenre_ActDetialsVideo);
        TxtCountry_ActDetialsVideo=findViewById(R.id.TxtCountry_ActDetialsVideo);
        TxtImdb_ActDetialsVideo=findViewById(R.id.TxtImdb_ActDetialsVideo);
        TxtTitleToolbar_ActDetialsVideo=findViewById(R.id.TxtTitleToolbar_ActDetialsVideo);
        TxtDes_ActDetialsVideo=findViewById(R.id.TxtDes_ActDetialsVideo);
        RecyclerRelated_ActDetialsVideo=findViewById(R.id.RecyclerRelated_ActDetialsVideo);
        RecyclerCollection_ADV=findViewById(R.id.RecyclerCollection_ADV);
        BtnPlay_ActDetialsVideo=findViewById(R.id.BtnPlay_ActDetialsVideo);
        BtnAddFave_ADV=findViewById(R.id.BtnAddFave_ADV);
        BtnSendComment_ActDetilsVideo=findViewById(R.id.BtnSendComment_ActDetilsVideo);
        EditTxtComment_ActDetilsVideo=findViewById(R.id.EditTxtComment_ActDetilsVideo);
        RelLoadingCommect_ActDetilsVideo=findViewById(R.id.RelLoadingCommect_ActDetilsVideo);
        RelPlayTrailer_ActDetiles=findViewById(R.id.RelPlayTrailer_ActDetiles);
        RelLearnPlaySubtitle_ActDetiles=findViewById(R.id.RelLearnPlaySubtitle_ActDetiles);
        LinStateSerie_ActDetialsVideo=findViewById(R.id.LinStateSerie_ActDetialsVideo);
        RelLinSubtitleBox_ActDetiles = findViewById(R.id.RelLinSubtitleBox_ActDetiles);
        LinCollection_ADV = findViewById(R.id.LinCollection_ADV);
        TxtStateSerie_ActDetialsVideo=findViewById(R.id.TxtStateSerie_ActDetialsVideo);
        IconBtnFave_ADV=findViewById(R.id.IconBtnFave_ADV);
        Icon584287=findViewById(R.id.Icon584287);
        TxtBtnFave_ADV=findViewById(R.id.TxtBtnFave_ADV);
        RelativeLayout
                RelBack_ActDetialsVideo=findViewById(R.id.RelBack_ActDetialsVideo)
                ,RelDownloadSubTitle_ActDetiles=findViewById(R.id.RelDownloadSubTitle_ActDetiles)
                ;

         ProgBtn3 = findViewById(R.id.ProgBtn3);
        RecyclerCast_ADV=findViewById(R.id.RecyclerCast_ADV);
        RelCastsList_ADV=findViewById(R.id.RelCastsList_ADV);

        // b_2.nightMode equal to "1" selects the ic_*_night and ic_star_w drawable set. The same test is
        // repeated wherever the favourite icon changes.
        if (com.brademex.madp.Other.b_2.nightMode.equals("1")) {
            Icon584287.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_night));
            IconBtnFave_ADV.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_w));
        }else {
            Icon584287.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_day));
            IconBtnFave_ADV.setImageDrawable(getResources().getDrawable(R.drawable.ic_star));
        }

        // Without extras nothing below runs except the back, favourite and comment wiring and
        // SavePrefLastView, and videoid stays null.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoid = bundle.getString("videoid");
            what = bundle.getString("what");

            // A missing "videoid" extra becomes "", which skips the adapters and the request.
            if(videoid==null){videoid="";}
            // The adapters are created only here. The refresh, retry and ShowComment code all call
            // their notify methods, so they rely on this branch having run.
            if(!videoid.equals("")) {
                RecyclerComments_ActDetialsVideo = findViewById(R.id.RecyclerComments_ActDetialsVideo);
                // Nested scrolling is off so the comment list scrolls with the page and does not
                // take the scroll gesture itself.
                RecyclerComments_ActDetialsVideo.setNestedScrollingEnabled(false);
                RecyclerComments_ActDetialsVideo.setLayoutManager(new LinearLayoutManager(this));
                adapter_Comments = new CaAdComment(list_Comments, this, RecyclerComments_ActDetialsVideo);
                RecyclerComments_ActDetialsVideo.setAdapter(adapter_Comments);
                // The third argument reverses the horizontal layout, so the first cast, related or
                // collection item sits at the right edge and the rows read right to left.
                RecyclerCast_ADV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
                adapter_casts = new CaAdCast_Hor(list_casts, this, RecyclerCast_ADV);
                RecyclerCast_ADV.setAdapter(adapter_casts);
                RecyclerRelated_ActDetialsVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
                adapter_Related = new CaAdFilm_Hor(List_Related, this);
                RecyclerRelated_ActDetialsVideo.setAdapter(adapter_Related);
                RecyclerCollection_ADV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
                adapter_Collection = new CaAdFilm_Hor(List_Collection, this);
                RecyclerCollection_ADV.setAdapter(adapter_Collection);
                SetDataPlayVideo(this);
                // A pull clears every list and resets the counters and link strings before
                // reloading, because the reply handler and ShowComment only append. Without the
                // clear, each refresh would repeat every row.
                Swipe_ActDetils.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        list_Comments.clear(); List_filmDownloads.clear();   List_filmPlay.clear(); List_Related.clear();
                        List_Collection.clear(); list_casts.clear();
                         Comment_Loaded=0;
                        adapter_Comments.notifyDataSetChanged();   adapter_Related.notifyDataSetChanged();
                        adapter_Collection.notifyDataSetChanged(); adapter_casts.notifyDataSetChanged();
                        Data_LinksSeryal="";   Data_LinksMovie="";  Rep_Msg="";  Fav_State = "";
                        SetDataPlayVideo(activity_detials_video.this);
                    }
                });
            }
            // Poster and title from the intent are shown at once. The reply later replaces the
            // title text and, when thumbnail_url is non-empty, poster_Bundel itself.
            title_Bundel = bundle.getString("title");
            poster_Bundel = bundle.getString("poster");
            comment_Bundel="";
            if((bundle.getString("commentText"))!=null)
            { comment_Bundel = bundle.getString("commentText"); }

            TxtTitle_ActDetialsVideo.setText(title_Bundel);
            TxtTitleToolbar_ActDetialsVideo.setText(title_Bundel);
            // An empty poster URL loads the placeholder drawable into both image views. Otherwise
            // the URL is loaded with the placeholder as the error image.
            if(poster_Bundel.length()==0){
                Picasso.get().load( R.drawable.placeholder).into(ImgPoster_ActDetialsVideo);
                Picasso.get().load( R.drawable.placeholder).into(ImgPoster2_ActDetialsVideo);
            }else {
                Picasso.get().load( poster_Bundel).error(R.drawable.placeholder).into(ImgPoster_ActDetialsVideo);
                Picasso.get().load( poster_Bundel).error(R.drawable.placeholder).into(ImgPoster2_ActDetialsVideo);
            }

            // Opens activity_show_img with the current poster_Bundel, which after a reply is the
            // thumbnail_url. Taps while it is empty do nothing.
            ImgPoster_ActDetialsVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(poster_Bundel==null){poster_Bundel="";}
                    if(!poster_Bundel.equals("")) {
                        Intent i = new Intent(activity_detials_video.this, activity_show_img.class);
                        i.putExtra("picurl", poster_Bundel);
                        startActivity(i);
                    }
                }
            });

            // Restores a draft passed back through the login flow (see ShowPopLogin), so the user
            // can send it without retyping.
            if(comment_Bundel.length()>0){
                EditTxtComment_ActDetilsVideo.setText(comment_Bundel);
            }

            // The link is chosen by what: "seryal" uses Data_LinksSeryal and is_movie "0", and any
            // other value uses Data_LinksMovie and "1". For example, a reply with is_movie "1"
            // sets what to "movie", so a tap sends Data_LinksMovie. An empty link means no reply
            // has set it yet, so a toast asks the user to try again.
            BtnPlay_ActDetialsVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link = "";    String is_movie="0";
                    if(what.equals("seryal")) {
                        link = Data_LinksSeryal;    is_movie="0";
                    }else { link=Data_LinksMovie;  is_movie="1"; }

                    if(!link.equals("")){
                        // The link text is handed over through b_2.linksJson; the intent carries only id,
                        // title, poster and the two flags.
                        com.brademex.madp.Other.b_2.linksJson = link;
                        Intent i = new Intent(activity_detials_video.this, activity_show_links.class);
                        i.putExtra("videoid", videoid); i.putExtra("title", title_Bundel); i.putExtra("poster", poster_Bundel);
                        i.putExtra("is_movie", is_movie); i.putExtra("IsMultiSession", IsMultiSession);
                        startActivity(i);
                    }else {
                        Toast.makeText(activity_detials_video.this, "در حال دریافت ... چند لحظه دیگر امتحان نمایید",
                                Toast.LENGTH_LONG).show();
                    }
                }
            });

            AppUtils.setFocusBackground(this ,BtnPlay_ActDetialsVideo  ,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
            AppUtils.setFocusBackground(this ,BtnAddFave_ADV  ,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
            AppUtils.setFocusBackground(this ,RelPlayTrailer_ActDetiles  ,getResources().getDrawable(R.drawable.radius_trailer));
            AppUtils.setFocusColor(this ,RelBack_ActDetialsVideo  ,0);


            // Traces of the gate below. b_2.R equal to "F" leaves canDownload false, so the list
            // opens directly. Any other R sets it true; then b_2.s "T" with b_2.T "T" turns it
            // false and the list opens. b_2.s "T" with any other T shows ShowPopBuyAcc, and any
            // other s shows the login popup. In those last two cases the list does not open.
            RelDownloadSubTitle_ActDetiles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean canDownload = false;
                    if(com.brademex.madp.Other.b_2.R.equals("T")) {canDownload=true;}
                    else if(com.brademex.madp.Other.b_2.R.equals("F")) {canDownload=false;}
                    else {canDownload=true;}

                    if(canDownload){
                        if(com.brademex.madp.Other.b_2.s.equals("T")){
                            if(com.brademex.madp.Other.b_2.T.equals("T")){
                                canDownload=false;
                            }else {
                                ShowPopBuyAcc();
                            }
                        }else {ShowPopLogin("download"); }
                    }

                    // The list is shown only when canDownload ends false, as traced above.
                    if(!canDownload) {
                        // Show download list

                        View popupView = ((LayoutInflater) activity_detials_video.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_show_playlist, null);
                        // A focusable full-screen popup takes key and touch input, so the OK
                        // button is the way out.
                        final PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        popup.setFocusable(true);
                        popup.update();

                        RelativeLayout PopupPlayLis_RelBtnShowDl=popupView.findViewById(R.id.PopupPlayLis_RelBtnShowDl);
                        RelativeLayout PopupPlayList_LinBtnOk=popupView.findViewById(R.id.PopupPlayList_LinBtnOk);
                        RecyclerView PopupPlayList_Recycler=popupView.findViewById(R.id.PopupPlayList_Recycler);
                        ImageView PopupPlayLis_IcClose=popupView.findViewById(R.id.PopupPlayLis_IcClose);
                        TextView PopupPlayList_TxtTitle=popupView.findViewById(R.id.PopupPlayList_TxtTitle);
                        TextView PopupPlayList_TxtLearn=popupView.findViewById(R.id.PopupPlayList_TxtLearn);
                        Switch PopupPlayLis_SwitchDl=popupView.findViewById(R.id.PopupPlayLis_SwitchDl);
                        RelativeLayout RelSelectFilter_ActFilter = popupView.findViewById(R.id.RelSelectFilter_ActFilter);
                        TextView TxtSelectWeek_ActFilters = popupView.findViewById(R.id.TxtSelectWeek_ActFilters);
                        LinearLayout LinWeekListTab3_ActFilters = popupView.findViewById(R.id.LinWeekListTab3_ActFilters);

                        // A null IsMultiSession is read as "F", and "F" hides the learn text.
                        if(IsMultiSession==null){IsMultiSession="F";}
                        if(IsMultiSession.equals("F")){PopupPlayList_TxtLearn.setVisibility(View.GONE);}

                        PopupPlayList_Recycler.setLayoutManager(new LinearLayoutManager(activity_detials_video.this));
                        // A fresh adapter over the shared list, which is cleared first so
                        // reopening the popup does not repeat the subtitle rows.
                        adapter_filmDownloads = new CaAdFilmPlayDownload(List_filmDownloads, activity_detials_video.this);
                        PopupPlayList_Recycler.setAdapter(adapter_filmDownloads);
                        List_filmDownloads.clear();  adapter_filmDownloads.notifyDataSetChanged();
                        PopupPlayList_Recycler.removeAllViewsInLayout();

                        if(Subtitles==null ){Subtitles="";}
                        // With subtitles present the filter row and learn text are hidden, and
                        // each array item becomes one download row built from its title and link.
                        // An item missing either key is skipped. If the text is not a JSON array
                        // the list stays empty and the popup still opens.
                        if(!Subtitles.equals("")){
                            RelSelectFilter_ActFilter.setVisibility(View.GONE);
                            PopupPlayList_TxtLearn.setVisibility(View.GONE);

                            try {
                                JSONArray jAry_hor = new JSONArray(Subtitles);
                                int len_hor = jAry_hor.length();
                                for (int r = 0; r < len_hor; r++) {
                                    try {
                                        JSONObject j_hor = jAry_hor.getJSONObject(r);
                                        String title = j_hor.getString("title");
                                        String link  = j_hor.getString("link");
                                        // The row carries kind "download" plus this video's title
                                        // and poster; every other field is left empty or false.
                                        List_filmDownloads.add(new VideoLink("", title, link, "",  "", "download" , title_Bundel  ,"",
                                                poster_Bundel ,"" ,  false , "",  "",
                                                "",  "",  "", "" ,  "",  "",  ""));
                                    }catch (final Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }catch (final Exception e) {
                                e.printStackTrace();
                            }
                        }

                        PopupPlayList_LinBtnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        });
                        // Anchored to the play button only to reach its window; Gravity.CENTER
                        // with zero offsets centres the popup on the screen.
                        popup.showAtLocation(BtnPlay_ActDetialsVideo, Gravity.CENTER, 0, 0);
                    }
                }
            });
            // Each tap moves the next batch of up to four stored comments into the list (see
            // ShowComment).
            TxtMoreComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowComment();
                }
            });
            // Focus colours mark which view is selected when the screen is moved through by focus,
            // as on the other focusable views here.
            TxtMoreComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus) {
                        TxtMoreComment.setBackgroundColor(getResources().getColor(R.color.borderComment));
                    }else {
                        TxtMoreComment.setBackgroundColor(getResources().getColor(R.color.BgAct));
                    }
                }
            });

            // Opens the full comment list for this video in activity_my_comments with action
            // "select_comment".
            BtnShowAllComment_ActDetilsVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(activity_detials_video.this, activity_my_comments.class);
                    i.putExtra("title", title_Bundel);
                    i.putExtra("action", "select_comment");
                    i.putExtra("videoid", videoid);
                    startActivity(i);
                }
            } );

            BtnShowAllComment_ActDetilsVideo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        BtnShowAllComment_ActDetilsVideo.setBackgroundColor(getResources().getColor(R.color.black));
                    }else {
                        BtnShowAllComment_ActDetilsVideo.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }
                }
            });
        }
        RelBack_ActDetialsVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Requires a non-empty b_2.userName, else the login popup explains why. The button is
        // hidden and ProgBtn3 shown until AddFav gets a reply or an error, which prevents a second
        // tap while a request is pending.
        BtnAddFave_ADV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { if(!com.brademex.madp.Other.b_2.userName.equals("")) {
                change_fac=true;  ProgBtn3.setVisibility(View.VISIBLE); BtnAddFave_ADV.setVisibility(View.GONE);
                String url_add_fav_async="";
                // Only Fav_State "F" sends uf3+"new". "T", and "" before any reply, send
                // uf3+"del".
                if(Fav_State.equals("F")){ url_add_fav_async=activity_main.uf3+"new"; }
                else { url_add_fav_async=activity_main.uf3+"del";   }
                AddFav(url_add_fav_async , com.brademex.madp.Other.b_2.userName , videoid , com.brademex.madp.Other.b_2.token );
            }else { ShowPopLogin("fav"); } }
        });

        BtnSendComment_ActDetilsVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Comments = EditTxtComment_ActDetilsVideo.getText()+"";
                // A comment needs at least two characters: "a" is refused with the
                // R.string.Comment toast, and "ok" is sent.
                if(Comments.length()>1){
                    // Sending is gated on b_2.name, while the favourite button is gated on b_2.userName.
                    if(!com.brademex.madp.Other.b_2.name.equals("")) {
                        // The loading view replaces the send button until PostComment's reply or
                        // error restores it.
                        String url_comment_async = activity_main.uf2 + "send_comment";
                        RelLoadingCommect_ActDetilsVideo.setVisibility(View.VISIBLE);
                        BtnSendComment_ActDetilsVideo.setVisibility(View.GONE);
                        PostComment(url_comment_async , videoid ,Comments);
                    }else {
                        ShowPopLogin("comment");
                    }
                }else {
                    Toast.makeText(activity_detials_video.this, getResources().getString(R.string.Comment) , Toast.LENGTH_LONG).show();
                }
            }
        });
        BtnSendComment_ActDetilsVideo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    BtnSendComment_ActDetilsVideo.setBackgroundColor(getResources().getColor(R.color.black));
                }else {
                    BtnSendComment_ActDetilsVideo.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });


        // Runs on every creation of this screen, including one reached back from the login screen,
        // so the same id can be recorded again.
        SavePrefLastView();
    }

    /**
     * Requests the details for videoid and fills the screen. Lists are only appended to, so
     * callers clear them first. Does nothing when AppUtils.isVpnBlocked() returns true.
     */
    private void SetDataPlayVideo(final Context c) {
        if(!AppUtils.isVpnBlocked()) {
            try {
                // Each call builds its own RequestQueue, and the body is filled from getParams
                // below.
                String url = activity_main.uf2 + AppUtils.d;
                RequestQueue queue = Volley.newRequestQueue(c);
                // 1 = POST
                Request strReq = new StringRequest(Request.Method.POST, url,new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The spinner is stopped before parsing, so it stops even when the reply
                        // cannot be parsed.
                        Swipe_ActDetils.setRefreshing(false);

                        try{
                            // When the server sends no charset, Volley decodes the body as
                            // ISO-8859-1. Turning the text back into those bytes and decoding them
                            // as UTF-8 recovers non-Latin text such as titles.
                            String convert_string=new String(response.getBytes("ISO-8859-1"),"UTF-8");
                            JSONObject jsonObjectAll = new JSONObject(convert_string);
                            String state_all  = jsonObjectAll.getString("state_all");
                            // Any state_all other than "T" shows the server's msg, and none of the
                            // fields or lists are touched.
                            if(state_all.equals("T")) {
                                String detiles  = jsonObjectAll.getString("detiles");
                                comments=jsonObjectAll.getString("comments");
                                String ss_casts=jsonObjectAll.getString("casts");
                                String ss_collection = jsonObjectAll.getString("collection");
                                CircleTransform.onServerReply(jsonObjectAll);

                                // detiles, casts, collection, related_movie and subtitles arrive
                                // as text; org.json's getString returns nested arrays as their
                                // JSON text, which is parsed again here. Only the first element of
                                // detiles is used.
                                JSONArray jAry_list = new JSONArray(detiles);
                                JSONObject jsonObject_list = jAry_list.getJSONObject(0);
                                // read only so that a missing key fails the whole response
                                jsonObject_list.getString("id");
                                // Every getString below throws on a missing key, and the outer
                                // catch then skips all later steps, including the text, buttons
                                // and lists.
                                String title_video = jsonObject_list.getString("title");
                                String is_new = jsonObject_list.getString("year");
                                String have_hd = jsonObject_list.getString("have_hd");
                                String description = jsonObject_list.getString("description");
                                String thumbnail_url = jsonObject_list.getString("thumbnail_url");
                                IsMultiSession = jsonObject_list.getString("IsMultiSession");
                                String imdb_rating = jsonObject_list.getString("imdb_rating");
                                String trailer_url = jsonObject_list.getString("trailer_url");
                                String ply = jsonObject_list.getString("ply");
                                String genre = jsonObject_list.getString("genre");
                                String country = jsonObject_list.getString("country");
                                Fav_State = jsonObject_list.getString("fav");
                                String ss_related_movie = jsonObject_list.getString("related_movie");
                                String is_movie = jsonObject_list.getString("is_movie");
                                // b_2.R is the value the subtitle button's gate reads.
                                com.brademex.madp.Other.b_2.R = jsonObject_list.getString("StateDownload");
                                com.brademex.madp.Other.b_2.S = jsonObject_list.getString("StatePlay");
                                String htt = jsonObject_list.getString("htt");
                                Share_Text = jsonObject_list.getString("shareText");
                                String state_serie = jsonObject_list.getString("state_serie");
                                String video_sizer = jsonObject_list.getString("video_sizer");
                                jsonObject_list.getString("is_duble");
                                String search_play = jsonObject_list.getString("search_play");

                                TxtTitle_ActDetialsVideo.setText(title_video+"");
                                TxtYear_ActDetialsVideo.setText(is_new+"");
                                TxtTitleToolbar_ActDetialsVideo.setText(title_video+"");

                                //***** Show Download
                                     Subtitles = jsonObject_list.getString("subtitles");
                                     // An empty subtitles value hides the box. A non-empty value
                                     // must parse as a JSON array; otherwise the outer catch skips
                                     // everything after this point. An empty array "[]" also hides
                                     // the box.
                                     if (Subtitles.equals("")) {
                                         RelLinSubtitleBox_ActDetiles.setVisibility(View.GONE);
                                     } else {
                                         JSONArray jsonArrayPlayList = new JSONArray(Subtitles);
                                         if (jsonArrayPlayList.length() > 0) {
                                             RelLinSubtitleBox_ActDetiles.setVisibility(View.VISIBLE);
                                         } else {
                                             RelLinSubtitleBox_ActDetiles.setVisibility(View.GONE);
                                         }
                                     }


                                //***** play trailer
                                if(trailer_url.length()>10){
                                    // Shown only when trailer_url is longer than ten characters,
                                    // so "" or a short value hides the trailer button. The tap
                                    // plays the trailer in activity_video_player with a fixed
                                    // label in front of the title.
                                    RelPlayTrailer_ActDetiles.setVisibility(View.VISIBLE);
                                    RelPlayTrailer_ActDetiles.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent=new Intent(activity_detials_video.this,activity_video_player.class);
                                            intent.putExtra("url", trailer_url);
                                            intent.putExtra("stream", "film");
                                            intent.putExtra("title", "تیزر : "+ title_video);
                                            intent.putExtra("sub_title", "");
                                            startActivity(intent);
                                        }
                                    });
                                }else {
                                    RelPlayTrailer_ActDetiles.setVisibility(View.GONE);
                                }

                                com.brademex.madp.Other.b_2.A = htt;
                                // state_serie is shown only when non-empty.
                                if(state_serie.length()>0){
                                    TxtStateSerie_ActDetialsVideo.setText(state_serie);
                                    LinStateSerie_ActDetialsVideo.setVisibility(View.VISIBLE);
                                }

                                com.brademex.madp.Other.b_2.videoSizer=video_sizer;
                                com.brademex.madp.Other.b_2.searchPlay=search_play;
                                // A non-empty thumbnail replaces poster_Bundel, so the image
                                // viewer, the play and login intents and later subtitle rows all
                                // use the server's image.
                                if(thumbnail_url.length()==0){
                                    Picasso.get().load( R.drawable.placeholder).into(ImgPoster_ActDetialsVideo);
                                    Picasso.get().load( R.drawable.placeholder).into(ImgPoster2_ActDetialsVideo);
                                }else {
                                    Picasso.get().load( thumbnail_url).error(R.drawable.placeholder).into(ImgPoster_ActDetialsVideo);
                                    Picasso.get().load( thumbnail_url).error(R.drawable.placeholder).into(ImgPoster2_ActDetialsVideo);
                                    poster_Bundel = thumbnail_url;
                                }
                                com.brademex.madp.Other.b_2.H=ply;
                                com.brademex.madp.Other.b_2.haveHd=have_hd;

                                // is_movie "0" makes this a series and "1" a movie, each storing
                                // download_link in its own field. Any other value changes neither,
                                // so after a refresh both links stay "" and the play button shows
                                // its retry toast.
                                if(is_movie.equals("0")){
                                    what="seryal";  Data_LinksSeryal = jsonObject_list.getString("download_link");
                                }else if(is_movie.equals("1")){
                                    what="movie";  Data_LinksMovie = jsonObject_list.getString("download_link");
                                }


                                // Same icon and text choice as AddFav uses after a change: "T"
                                // gets the full star and Txt357, and anything else gets the empty
                                // star and Txt356.
                                if(Fav_State.equals("T")) {
                                    if(com.brademex.madp.Other.b_2.nightMode.equals("1")) {
                                        IconBtnFave_ADV.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_full_w));
                                    }else {
                                        IconBtnFave_ADV.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_full));
                                    }
                                    TxtBtnFave_ADV.setText(getResources().getString(R.string.Txt357));
                                }else {
                                    if(com.brademex.madp.Other.b_2.nightMode.equals("1")) {
                                        IconBtnFave_ADV.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_w));
                                    }else {
                                        IconBtnFave_ADV.setImageDrawable(getResources().getDrawable(R.drawable.ic_star));
                                    }
                                    TxtBtnFave_ADV.setText(getResources().getString(R.string.Txt356));
                                }


                                TxtJenre_ActDetialsVideo.setText(genre+"");
                                TxtCountry_ActDetialsVideo.setText(country);
                                // The rating's digits are passed through
                                // TextFormat.toPersianDigits before display.
                                TxtImdb_ActDetialsVideo.setText("IMDB : "+ TextFormat.toPersianDigits(imdb_rating));

                                if(description==null){description="";}
                                // Only the exact text "<br>" becomes a line break; other tag
                                // spellings stay as text.
                                description=description.replaceAll("<br>","\n");
                                TxtDes_ActDetialsVideo.setText(description);

                                // The comments string was set above, so this shows the first
                                // batch; Comment_Loaded must be 0 here or earlier comments are
                                // skipped.
                                ShowComment();

                                // The play and favourite buttons appear only after a successful
                                // parse of the main fields, and the favourite progress view is
                                // hidden.
                                ProgBtn3.setVisibility(View.GONE);
                                BtnPlay_ActDetialsVideo.setVisibility(View.VISIBLE);
                                BtnAddFave_ADV.setVisibility(View.VISIBLE);

                                //*******related*****************************************************************************
                                if (ss_related_movie.length()>10 ) {
                                    // an item missing a key is skipped
                                    String videos_id = "", title = "", year = "", thumbnail_url_related ="" ,
                                            imdb = "";
                                    // The related value must be longer than ten characters to be
                                    // parsed. Each related Film takes the current what, so its
                                    // kind follows this video's is_movie.
                                    try {
                                        JSONArray jAry_hor = new JSONArray(ss_related_movie);
                                        int len_hor = jAry_hor.length();
                                        // An empty array changes nothing, and the adapter is told
                                        // of changes once after the loop.
                                        if (len_hor > 0) {

                                            for (int r = 0; r < len_hor; r++) {
                                                JSONObject j_hor = jAry_hor.getJSONObject(r);
                                                try {
                                                    videos_id = j_hor.getString("videos_id");
                                                    title = j_hor.getString("title");
                                                    thumbnail_url_related = j_hor.getString("thumbnail_url");
                                                    year = j_hor.getString("year");
                                                    imdb = j_hor.getString("imdb");
                                                    // Added only when all its fields were read, so
                                                    // no item takes an earlier item's values.
                                                    List_Related.add(new Film(videos_id, title , "",
                                                            "", thumbnail_url_related ,"", what ,
                                                            year  , imdb));
                                                } catch (final Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // A parse failure of the whole related array is caught
                                            // here, so casts and collection still load.
                                            adapter_Related.notifyDataSetChanged();
                                        }
                                    }catch (final Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                //### call cast **************************************************************************************************
                                if(ss_casts==null){ss_casts="";}
                                // A casts value of three characters or fewer, such as "[]", hides
                                // the cast row. Longer text must be a JSON array: the parse below
                                // is outside the per-item try, so a bad value jumps to the outer
                                // catch and the collection is not loaded.
                                if(ss_casts.length()>3) {
                                    JSONArray jAry_hor_cast = new JSONArray(ss_casts);
                                    int len_hor_cast = jAry_hor_cast.length();
                                    if (len_hor_cast > 0) {
                                        String id_cast = "", name_cast = "", pic_url_cast = "", action_user = "";
                                        for (int r = 0; r < len_hor_cast; r++) {
                                            try {
                                                JSONObject j_hor_cast = jAry_hor_cast.getJSONObject(r);

                                                id_cast = j_hor_cast.getString("id");
                                                name_cast = j_hor_cast.getString("name");
                                                pic_url_cast = j_hor_cast.getString("pic_url");
                                                action_user = j_hor_cast.getString("action_user");
                                                // As with related items, a row is added only when
                                                // all its fields were read.
                                                list_casts.add(new i.Cast(id_cast, name_cast,
                                                        pic_url_cast, "cast",
                                                        action_user));
                                            } catch (final Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        adapter_casts.notifyDataSetChanged();
                                    }

                                    // The row is shown even when the parsed array is empty or
                                    // every item was skipped.
                                    RecyclerCast_ADV.setVisibility(View.VISIBLE);
                                    RelCastsList_ADV.setVisibility(View.VISIBLE);

                                }else{
                                    RecyclerCast_ADV.setVisibility(View.GONE);
                                    RelCastsList_ADV.setVisibility(View.GONE);
                                }

                                // As with related items, more than ten characters are needed, each
                                // row must carry all five keys to be added, and a bad array is
                                // caught without affecting what came before.
                                if(ss_collection.length()>10) {
                                    LinCollection_ADV.setVisibility(View.VISIBLE);
                                    String videos_id_collection = "", title_collection = "", year_collection = "",
                                            thumbnail_url_collection = "", imdb_collection = "";
                                    try {
                                        JSONArray jAry_hor = new JSONArray(ss_collection);
                                        int len_hor = jAry_hor.length();
                                        if (len_hor > 0) {
                                            for (int r = 0; r < len_hor; r++) {
                                                JSONObject j_hor = jAry_hor.getJSONObject(r);
                                                try {
                                                    videos_id_collection = j_hor.getString("videos_id");
                                                    title_collection = j_hor.getString("title");
                                                    thumbnail_url_collection = j_hor.getString("thumbnail_url");
                                                    year_collection = j_hor.getString("year");
                                                    imdb_collection = j_hor.getString("imdb");
                                                    List_Collection.add(new Film(videos_id_collection, title_collection, "",
                                                            "", thumbnail_url_collection, "", what,
                                                            year_collection, imdb_collection));
                                                } catch (final Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            adapter_Collection.notifyDataSetChanged();
                                        }
                                    } catch (final Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                                //**************************************************************************************************

                            }else {
                                // The message is shown through AppUtils.showShortMessage, anchored
                                // on the trailer view.
                                String msg = jsonObjectAll.getString("msg");
                                AppUtils.showShortMessage(c,RelPlayTrailer_ActDetiles,msg);
                            }

                        }catch (final Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or server failure the toast is followed by the disconnect
                        // popup, whose retry repeats this request.
                        Toast.makeText(c, c.getResources().getString(R.string.ErrorMsg),Toast.LENGTH_LONG).show();
                        ShowMsgDisConnect(c,RelLoadingCommect_ActDetilsVideo);
                        Swipe_ActDetils.setRefreshing(false);
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        // Volley reads these values when it builds the request body, so the b_2
                        // fields and videoid are taken as they are at send time.
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("user_name", com.brademex.madp.Other.b_2.userName);
                        params.put("token", com.brademex.madp.Other.b_2.token);
                        params.put("id", videoid);
                        params.put("body", com.brademex.madp.Other.b_2.auth);
                        params.put("an", com.brademex.madp.Other.b_2.F);
                        params.put("langueg", com.brademex.madp.Other.b_2.languageTitleMovies);
                        params.put("u_s", com.brademex.madp.Other.b_2.serverNightMode);
                        params.put("s_n", com.brademex.madp.Other.b_2.txSize);
                        params.put("is_mobile", com.brademex.madp.Other.b_2.isMobile+"");
                        params.put("apname", com.brademex.madp.Other.b_2.apName);
                        return params;
                    }
                };

                // 500000 ms per attempt with one retry and a backoff multiplier of 1, so both
                // attempts get the same timeout.
                int socketTimeout = 500000;
                DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
                strReq.setRetryPolicy(policy);
                queue.add(strReq);
            }catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves up to four comments from the comments JSON text into list_Comments, starting at
     * Comment_Loaded. With comments still "", the parse throws and the catch leaves everything
     * unchanged.
     */
    private void ShowComment() {
        try {
            JSONArray jAry_list = new JSONArray(comments);
            int len = jAry_list.length();
            if(len > 0) {
                // Once every comment is loaded, the next call hides "more" and shows the
                // all-comments button instead of adding rows.
                if (Comment_Loaded < len) {
                    int show_progress = 1; TxtMoreComment.setVisibility(View.VISIBLE);
                    // show_progress starts at 1 and rises before each add, so the break at 5 comes
                    // after four rows. With ten comments, three calls add 4, 4 and 2 rows, and the
                    // fourth call takes the else branch.
                    for (int r = Comment_Loaded; r < len; r++) {
                        show_progress = show_progress + 1;
                        JSONObject jsonObject_list = jAry_list.getJSONObject(r);
                        String id = jsonObject_list.getString("id");
                        String name = jsonObject_list.getString("name");
                        String des = jsonObject_list.getString("des");
                        String des_admin = jsonObject_list.getString("des_admin");
                        String sal = jsonObject_list.getString("sal");
                        String spoyl = jsonObject_list.getString("spoyl");

                        // A comment missing any of the six keys throws out of the loop; the rows
                        // added before it stay and Comment_Loaded still counts them.
                        list_Comments.add(new i.Comment(id, des, sal, name, "", "", des_admin, "No" , spoyl));
                        Comment_Loaded = Comment_Loaded + 1;
                        // TxtMoreComment is already visible at this point, and the break ends this
                        // batch.
                        if (show_progress == 5) {
                            TxtMoreComment.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    adapter_Comments.notifyDataSetChanged();
                } else {
                    TxtMoreComment.setVisibility(View.GONE);
                    BtnShowAllComment_ActDetilsVideo.setVisibility(View.VISIBLE);
                }
            }
            adapter_Comments.notifyDataSetChanged();
        }catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void ShowMsgDisConnect(Context context,View parentLayout) {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.popup_show_disconnect, null);
            // A focusable full-screen popup over the activity; the error handler anchors it to the
            // comment loading view.
            final PopupWindow popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.update();

            Button Btn_Ok = popupView.findViewById(R.id.PopupShowDisConnect_BtnOk);
            Button Btn_No = popupView.findViewById(R.id.PopupShowDisConnect_BtnNo);

            Btn_Ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Swipe_ActDetils.setRefreshing(true);
                    // Retry clears the lists, link strings and Fav_State, turns the spinner on and
                    // requests again before dismissing the popup. Comment_Loaded is not reset
                    // here.
                    list_Comments.clear(); List_filmDownloads.clear(); List_filmPlay.clear(); List_Related.clear();
                    List_Collection.clear(); list_casts.clear();
                    adapter_Comments.notifyDataSetChanged(); adapter_Related.notifyDataSetChanged();
                    adapter_Collection.notifyDataSetChanged(); adapter_casts.notifyDataSetChanged();
                    Data_LinksSeryal="";   Data_LinksMovie="";  Rep_Msg="";  Fav_State = "";
                    SetDataPlayVideo(activity_detials_video.this);
                    popupWindow.dismiss();
                }
            });
            Btn_No.setText("بازگشت");
            Btn_No.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The second button closes this screen, and the popup is dismissed too.
                    finish();
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(parentLayout, Gravity.CENTER, 0, 0);
        }catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void SavePrefLastView(){
        // Keeps a "**"-joined list of recently opened video ids under "itemsList" in the
        // "LastViews" preferences, at most b_2.maxLastViews entries after each call.
        int MaxSave = com.brademex.madp.Other.b_2.maxLastViews;
        SharedPreferences sharedPref = getSharedPreferences("LastViews", MODE_PRIVATE);
        String itemToAdd = videoid;
        if(itemToAdd==null){itemToAdd="";}
        if(!itemToAdd.equals("")) {
            // Without a stored list the new id is saved alone. An id already present is appended
            // again, not moved.
            if (sharedPref.contains("itemsList")) {
                // For example, with a cap of 3 and stored "a**b**c", opening d gives "a**b**c**d",
                // which splits into four entries. The first is dropped to store "b**c**d".
                itemToAdd = sharedPref.getString("itemsList", "") + "**" + itemToAdd;
                String[] strArr = itemToAdd.split("\\*\\*");
                // drop the oldest id when the list grows past MaxSave
                if (strArr.length > MaxSave) {
                    // Only one entry is dropped per call, so a list already longer than a lowered
                    // cap shrinks one entry at a time.
                    String[] tmpArr = new String[strArr.length - 1];
                    System.arraycopy(strArr, 1, tmpArr, 0, tmpArr.length);
                    itemToAdd = TextUtils.join("**", tmpArr);
                }
            }
            // Now get Editor
            SharedPreferences.Editor editor = sharedPref.edit();
            //Put your value
            editor.putString("itemsList", itemToAdd);
            // apply writes asynchronously and does not report failure.
            editor.apply();
        }
    }

    /**
     * Posts the comment for videoid to the URL passed in. On success the new comment is put at the
     * top of the list and the box is cleared; in every case the loading view is replaced by the
     * send button again.
     */
    private void PostComment(String referer, final String videoid, final String comment) {
        if(!AppUtils.isVpnBlocked()) {
            RequestQueue queue = Volley.newRequestQueue(this);
            // 1 = POST
            Request strReq = new StringRequest(Request.Method.POST, referer,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // Same ISO-8859-1 to UTF-8 recovery as the detail request.
                                String convert_string = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                JSONObject jsonObjectAll = new JSONObject(convert_string);
                                String state_all = jsonObjectAll.getString("state_all");
                                if (state_all.equals("T")) {
                                    // The reply wraps its result in "all", a JSON array whose
                                    // first object carries msg, state and, on success, the new
                                    // comment's id, sal and name_user.
                                    String all = jsonObjectAll.getString("all");
                                    JSONArray jAry_all = new JSONArray(all);

                                    CircleTransform.onServerReply(jsonObjectAll);
                                    JSONObject jsonObject = jAry_all.getJSONObject(0);
                                    String msg = jsonObject.getString("msg");
                                    String state = jsonObject.getString("state");
                                    // Only state "T" adds the row. Its text is read from the input
                                    // box when the reply arrives, and the box is cleared
                                    // afterwards.
                                    if (state.equals("T")) {
                                        String id = jsonObject.getString("id");
                                        String sal = jsonObject.getString("sal");
                                        String name_user = jsonObject.getString("name_user");
                                        list_Comments.add(0, new i.Comment(id, EditTxtComment_ActDetilsVideo.getText().toString() + "",
                                                sal, name_user, "", "", "", "No", ""));
                                        adapter_Comments.notifyDataSetChanged();
                                        EditTxtComment_ActDetilsVideo.setText("");
                                    }
                                    // msg is shown whether or not the comment was accepted.
                                    Toast.makeText(activity_detials_video.this, msg, Toast.LENGTH_LONG).show();

                                } else {
                                    String msg = jsonObjectAll.getString("msg");
                                    AppUtils.showShortMessage(activity_detials_video.this, RelPlayTrailer_ActDetiles, msg);
                                }
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                            // The loading view is hidden and the send button returned after any
                            // reply, and after a failed request below.
                            RelLoadingCommect_ActDetilsVideo.setVisibility(View.GONE);
                            BtnSendComment_ActDetilsVideo.setVisibility(View.VISIBLE);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(activity_detials_video.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                            RelLoadingCommect_ActDetilsVideo.setVisibility(View.GONE);
                            BtnSendComment_ActDetilsVideo.setVisibility(View.VISIBLE);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_name", com.brademex.madp.Other.b_2.userName);
                    params.put("token", com.brademex.madp.Other.b_2.token);
                    params.put("body", com.brademex.madp.Other.b_2.auth);
                    params.put("video_id", videoid);
                    params.put("name_user", com.brademex.madp.Other.b_2.name );
                    params.put("comment_des", comment);
                    params.put("an", com.brademex.madp.Other.b_2.F);
                    params.put("langueg", com.brademex.madp.Other.b_2.languageTitleMovies);
                    params.put("u_s", com.brademex.madp.Other.b_2.serverNightMode);
                    params.put("s_n", com.brademex.madp.Other.b_2.txSize);
                    params.put("apname", com.brademex.madp.Other.b_2.apName);
                    return params;
                }
            };
            // Caching is off so a repeated send always reaches the server.
            strReq.setShouldCache(false);
            queue.add(strReq);
        }
    }

    /**
     * Posts user_name, id and token to the "new" or "del" URL chosen by the favourite button.
     * Unlike the other two requests, the reply is a bare JSON array.
     */
    private void AddFav(String referer, final String user_name, final String id, final String token) {
        if(!AppUtils.isVpnBlocked()) {
            RequestQueue queue = Volley.newRequestQueue(this);
            // 1 = POST
            Request strReq = new StringRequest(Request.Method.POST, referer,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                String convert_string = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                // A reply that is not a JSON array or has no msg or state lands in
                                // the catch: no toast, but the button still returns below.
                                JSONArray jAry_all = new JSONArray(convert_string);

                                JSONObject jsonObject = jAry_all.getJSONObject(0);
                                String msg = jsonObject.getString("msg");
                                String state = jsonObject.getString("state");
                                // "T" and "Del" are the only states that change Fav_State and the
                                // icon. Any other state still shows msg, and the button comes back
                                // after any reply or failure.
                                if (state.equals("T")) {
                                    Fav_State = "T";
                                    if(com.brademex.madp.Other.b_2.nightMode.equals("1")) {
                                        IconBtnFave_ADV.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_full_w));
                                    }else {
                                        IconBtnFave_ADV.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_full));
                                    }
                                    TxtBtnFave_ADV.setText(getResources().getString(R.string.Txt357));
                                } else if (state.equals("Del")) {
                                    Fav_State = "F";
                                    if(com.brademex.madp.Other.b_2.nightMode.equals("1")) {
                                        IconBtnFave_ADV.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_w));
                                    }else {
                                        IconBtnFave_ADV.setImageDrawable(getResources().getDrawable(R.drawable.ic_star));
                                    }
                                    TxtBtnFave_ADV.setText(getResources().getString(R.string.Txt356));
                                }
                                // The server's msg is shown for every parsed reply.
                                Toast.makeText(activity_detials_video.this, msg, Toast.LENGTH_LONG).show();

                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                            // Restores the favourite button after any parsed or unparsed reply, so
                            // the next tap can be made.
                            ProgBtn3.setVisibility(View.GONE);  BtnAddFave_ADV.setVisibility(View.VISIBLE);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ProgBtn3.setVisibility(View.GONE);  BtnAddFave_ADV.setVisibility(View.VISIBLE);
                            Toast.makeText(activity_detials_video.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                            // The error's own text is shown as a second toast after the generic
                            // message.
                            Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_name", user_name);
                    params.put("id", id);
                    params.put("token", token);
                    return params;
                }
            };
            strReq.setShouldCache(false);
            queue.add(strReq);
        }
    }

    /**
     * The parameter what only picks the message and hides the field of the same name, which is why
     * the intent below names the field through activity_detials_video.this.
     */
    void ShowPopLogin(String what){
        View popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_buy_account, null);
        final PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.update();

        Button BtnOk_Dialog=popupView.findViewById(R.id.PopupBuyAcc_BtnOk);
        Button PopupBuyAcc_BtnNo=popupView.findViewById(R.id.PopupBuyAcc_BtnNo);
        TextView PopupBuyAcc_TxtMsg=popupView.findViewById(R.id.PopupBuyAcc_TxtMsg);

        // "play", "fav" and "comment" each get their own text; any other value, such as
        // "download", gets the download text.
        String str_msg="";
        if(what.equals("play")) {str_msg="جهت پخش رسانه ابتدا وارد حساب کاربری خود شوید";}
        else if(what.equals("fav")) {str_msg="جهت افزودن به لیست علاقه مندی ابتدا وارد حساب کاربری خود شوید";}
        else if(what.equals("comment")) {str_msg="جهت ارسال نظر ابتدا وارد حساب کاربری خود شوید";}
        else {str_msg="جهت دانلود ابتدا وارد حساب کاربری خود شوید";}

        PopupBuyAcc_TxtMsg.setText(str_msg);
        BtnOk_Dialog.setText("ورود");
        BtnOk_Dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The draft comment is read at tap time and sent as "commentText", the extra that
                // onCreate puts back into the input box.
                String commentText = EditTxtComment_ActDetilsVideo.getText()+"";
                Intent i = new Intent(activity_detials_video.this, activity_login.class);
                i.putExtra("refrens", "ActDetialsVideo");
                i.putExtra("videoid", videoid);  i.putExtra("title", title_Bundel);
                i.putExtra("poster", poster_Bundel);
                // These extras match what onCreate reads, with refrens naming this screen.
                i.putExtra("what", activity_detials_video.this.what);
                i.putExtra("commentText", commentText);
                startActivity(i);
                // This screen is closed after the login screen starts, so it is not left behind
                // the login screen.
                popup.dismiss();  finish();
            }
        });
        PopupBuyAcc_BtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        popup.showAtLocation(BtnPlay_ActDetialsVideo, Gravity.CENTER, 0, 0);
    }

    /**
     * Shown when the subtitle download gate finds a signed-in account without the needed T value;
     * OK opens activity_account_list and closes this screen.
     */
    void ShowPopBuyAcc(){
        View popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_buy_account, null);
        final PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.update();

        Button BtnOk_Dialog=popupView.findViewById(R.id.PopupBuyAcc_BtnOk);
        Button PopupBuyAcc_BtnNo=popupView.findViewById(R.id.PopupBuyAcc_BtnNo);
        TextView PopupBuyAcc_TxtMsg=popupView.findViewById(R.id.PopupBuyAcc_TxtMsg);
        PopupBuyAcc_TxtMsg.setText("حساب کاربری شما اشتراک فعال ندارد. جهت دانلود رسانه ابتدا اشتراک خریداری نمایید");

        BtnOk_Dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity_detials_video.this, activity_account_list.class);
                startActivity(i);
                popup.dismiss();  finish();
            }
        });
        PopupBuyAcc_BtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        // Focus is requested before the focus listeners are set, so that first focus change does
        // not run them.
        BtnOk_Dialog.requestFocus();
        BtnOk_Dialog.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    BtnOk_Dialog.setBackgroundColor(getResources().getColor(R.color.BtnPopLoginFocus));
                }else {
                    BtnOk_Dialog.setBackgroundColor(getResources().getColor(R.color.BtnPopLogin));
                }
            }
        });
        PopupBuyAcc_BtnNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    PopupBuyAcc_BtnNo.setBackgroundColor(getResources().getColor(R.color.BtnPopLoginFocus));
                }else {
                    PopupBuyAcc_BtnNo.setBackgroundColor(getResources().getColor(R.color.BgRadius));
                }
            }
        });
        // Like the other popups, it is centred over the play button's window.
        popup.showAtLocation(BtnPlay_ActDetialsVideo, Gravity.CENTER, 0, 0);
    }
}
