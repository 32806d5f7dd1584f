package savvy.designer.activities;

public final class R {
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int cycle_7=0x7f040001;
        public static final int shake=0x7f040002;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_small=0x7f050000;
        public static final int padding_medium=0x7f050001;
        public static final int padding_large=0x7f050002;
    }
    public static final class drawable {
        public static final int aakash=0x7f020000;
        public static final int aakash_mantra=0x7f020001;
        public static final int action_search2=0x7f020002;
        public static final int aditi=0x7f020003;
        public static final int apan=0x7f020004;
        public static final int apan_mantra=0x7f020005;
        public static final int apanvayu=0x7f020006;
        public static final int apanvayu_mantra=0x7f020007;
        public static final int app_icon=0x7f020008;
        public static final int arrow=0x7f020009;
        public static final int ashirwad=0x7f02000a;
        public static final int backdrop=0x7f02000b;
        public static final int bandhak=0x7f02000c;
        public static final int bodhisattva=0x7f02000d;
        public static final int button1_thread_modified=0x7f02000e;
        public static final int button2_thread_modified=0x7f02000f;
        public static final int button_effect=0x7f020010;
        public static final int cancel_demo1=0x7f020011;
        public static final int cancel_demo1_clicked=0x7f020012;
        public static final int concept_image=0x7f020013;
        public static final int concept_image_popup=0x7f020014;
        public static final int customselector=0x7f020015;
        public static final int dash=0x7f020016;
        public static final int delete=0x7f020017;
        public static final int dhyana=0x7f020018;
        public static final int green=0x7f020045;
        public static final int gyan=0x7f020019;
        public static final int gyan_mantra=0x7f02001a;
        public static final int hansi=0x7f02001b;
        public static final int home=0x7f02001c;
        public static final int hriday=0x7f02001d;
        public static final int ic_action_search=0x7f02001e;
        public static final int jalodarnashak=0x7f02001f;
        public static final int jalodarnashak_mantra=0x7f020020;
        public static final int kidney=0x7f020021;
        public static final int layout_bg=0x7f020022;
        public static final int ling=0x7f020023;
        public static final int ling_mantra=0x7f020024;
        public static final int mantra=0x7f020025;
        public static final int mrigi=0x7f020026;
        public static final int namaskar=0x7f020027;
        public static final int new_star=0x7f020028;
        public static final int nextitem=0x7f020029;
        public static final int old_paper=0x7f02002a;
        public static final int plus=0x7f02002b;
        public static final int prana=0x7f02002c;
        public static final int prithivi=0x7f02002d;
        public static final int prithivi_mantra=0x7f02002e;
        public static final int pustak=0x7f02002f;
        public static final int red=0x7f020044;
        public static final int sahajshankh=0x7f020030;
        public static final int saman=0x7f020031;
        public static final int scroll_details_page=0x7f020032;
        public static final int shankh=0x7f020033;
        public static final int shankh_mantra=0x7f020034;
        public static final int shape=0x7f020035;
        public static final int shape2=0x7f020036;
        public static final int shunya=0x7f020037;
        public static final int shunya_mantra=0x7f020038;
        public static final int shunya_old=0x7f020039;
        public static final int sukri=0x7f02003a;
        public static final int surya=0x7f02003b;
        public static final int surya_mantra=0x7f02003c;
        public static final int udana=0x7f02003d;
        public static final int vaayu=0x7f02003e;
        public static final int vaayu_mantra=0x7f02003f;
        public static final int varun=0x7f020040;
        public static final int varun_mantra=0x7f020041;
        public static final int vyan=0x7f020042;
        public static final int yellow=0x7f020046;
        public static final int yoni=0x7f020043;
    }
    public static final class id {
        public static final int MudraAilmentView=0x7f08002e;
        public static final int about=0x7f080024;
        public static final int about_content=0x7f080004;
        public static final int about_name=0x7f080001;
        public static final int action=0x7f080041;
        public static final int actionlbl=0x7f080040;
        public static final int ailment=0x7f080032;
        public static final int ailment_summary_layout=0x7f080031;
        public static final int ailments=0x7f080025;
        public static final int arrowicon=0x7f080030;
        public static final int benefit_content=0x7f080036;
        public static final int benefit_name=0x7f080035;
        public static final int benefits=0x7f080023;
        public static final int benefitslbl=0x7f080042;
        public static final int button1=0x7f080050;
        public static final int buttoncancel=0x7f080051;
        public static final int buttoncancel1=0x7f080029;
        public static final int cancelbutton=0x7f08002d;
        public static final int concept_content1=0x7f080008;
        public static final int concept_content2=0x7f08000a;
        public static final int concept_content3=0x7f08000b;
        public static final int concept_lbl=0x7f080007;
        public static final int content1=0x7f080048;
        public static final int content2=0x7f080049;
        public static final int content3=0x7f08004a;
        public static final int content4=0x7f08004b;
        public static final int content5=0x7f08004c;
        public static final int content6=0x7f08004d;
        public static final int favourites=0x7f080022;
        public static final int flag=0x7f080039;
        public static final int header=0x7f080053;
        public static final int hidden_value=0x7f080033;
        public static final int image=0x7f08003f;
        public static final int imageView1=0x7f08004f;
        public static final int image_concept=0x7f080009;
        public static final int image_mantra=0x7f080047;
        public static final int layout_content=0x7f080003;
        public static final int layout_second=0x7f08004e;
        public static final int listViewAilment=0x7f08002a;
        public static final int main=0x7f080020;
        public static final int mudra=0x7f080034;
        public static final int mudra_name=0x7f08003e;
        public static final int mudra_name_index=0x7f080021;
        public static final int mudraa=0x7f08002f;
        public static final int mudras=0x7f080026;
        public static final int mukhya_vayus1=0x7f08000d;
        public static final int mukhya_vayus2=0x7f08000e;
        public static final int mukhya_vayus3=0x7f08000f;
        public static final int mukhya_vayus4=0x7f080010;
        public static final int mukhya_vayus5=0x7f080011;
        public static final int mukhya_vayus_header=0x7f08000c;
        public static final int origin_content=0x7f080006;
        public static final int origin_lbl=0x7f080005;
        public static final int purpose_content=0x7f080038;
        public static final int purpose_lbl=0x7f080037;
        public static final int relativeLayout=0x7f080000;
        public static final int relativeLayout1=0x7f080027;
        public static final int scientific_content=0x7f080013;
        public static final int scientific_header=0x7f080012;
        public static final int scrollView1=0x7f080002;
        public static final int searchEditView=0x7f080028;
        public static final int searchListView=0x7f08003c;
        public static final int speciality=0x7f080044;
        public static final int specialitylbl=0x7f080043;
        public static final int star=0x7f08003d;
        public static final int textViewfav=0x7f08003b;
        public static final int tip=0x7f080046;
        public static final int tiplbl=0x7f080045;
        public static final int tips_content1=0x7f080015;
        public static final int tips_content10=0x7f08001e;
        public static final int tips_content11=0x7f08001f;
        public static final int tips_content2=0x7f080016;
        public static final int tips_content3=0x7f080017;
        public static final int tips_content4=0x7f080018;
        public static final int tips_content5=0x7f080019;
        public static final int tips_content6=0x7f08001a;
        public static final int tips_content7=0x7f08001b;
        public static final int tips_content8=0x7f08001c;
        public static final int tips_content9=0x7f08001d;
        public static final int tips_header=0x7f080014;
        public static final int title=0x7f080052;
        public static final int titleView=0x7f08002c;
        public static final int title_layout=0x7f08002b;
        public static final int txt=0x7f08003a;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int ailment=0x7f030002;
        public static final int ailment_dialog=0x7f030003;
        public static final int ailment_dialog_layout=0x7f030004;
        public static final int ailment_summary_layout=0x7f030005;
        public static final int benefits=0x7f030006;
        public static final int customselector=0x7f030007;
        public static final int dash=0x7f030008;
        public static final int fav_listview_layout=0x7f030009;
        public static final int favsearch=0x7f03000a;
        public static final int listview_layout=0x7f03000b;
        public static final int mudra_details=0x7f03000c;
        public static final int panch_mudra=0x7f03000d;
        public static final int popup=0x7f03000e;
        public static final int popup_concept=0x7f03000f;
        public static final int search=0x7f030010;
        public static final int shape=0x7f030011;
        public static final int shape2=0x7f030012;
        public static final int window_title=0x7f030013;
    }
    public static final class string {
        public static final int addfavourites=0x7f060004;
        public static final int app_name=0x7f060000;
        public static final int favourites=0x7f060003;
        public static final int hint=0x7f060007;
        public static final int home=0x7f060006;
        public static final int menu_settings=0x7f060001;
        public static final int removefavourites=0x7f060005;
        public static final int title_activity_main=0x7f060002;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
    public static final class styleable {
        /** 
 *         <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
 *         attribute's value can be found in the {@link #Gallery1} array.
  */
        public static final int Gallery1_android_galleryItemBackground = 0;
        /** 
         Attributes that can be used with a Gallery1.
         @see #Gallery1_android_galleryItemBackground
         */
        public static final int[] Gallery1 = {
            0x0101004c
        };
    }
}
