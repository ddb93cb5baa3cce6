package com.dratera.newbornmermaid;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int scale_animation = 2130772014;
        public static int scale_animation2 = 2130772015;
    }

    public static final class color {
        private color() {}

        public static int background_language = 2131099709;
        public static int black = 2131099712;
        public static int blue = 2131099713;
        public static int blue_dark = 2131099714;
        public static int gnt_ad_green = 2131099790;
        public static int gnt_black = 2131099791;
        public static int gnt_blue = 2131099792;
        public static int gnt_gray = 2131099793;
        public static int gnt_green = 2131099794;
        public static int gnt_outline = 2131099795;
        public static int gnt_red = 2131099796;
        public static int gnt_test_background_color = 2131099797;
        public static int gnt_test_background_color_2 = 2131099798;
        public static int gnt_white = 2131099799;
        public static int transparent = 2131100538;
        public static int tt_transparent = 2131100583;
        public static int white = 2131100593;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg1 = 2131230982;
        public static int black = 2131230983;
        public static int cancel = 2131230992;
        public static int custom_progress_bar = 2131231013;
        public static int dialogbox_progressbar = 2131231019;
        public static int download_screen_error_popup = 2131231020;
        public static int download_screen_no_internet = 2131231021;
        public static int downloadscreen_bg = 2131231022;
        public static int flag_of_afghanistan = 2131231023;
        public static int flag_of_albania = 2131231024;
        public static int flag_of_algeria = 2131231025;
        public static int flag_of_andorra = 2131231026;
        public static int flag_of_angola = 2131231027;
        public static int flag_of_antarctica = 2131231028;
        public static int flag_of_antigua_and_barbuda = 2131231029;
        public static int flag_of_argentina = 2131231030;
        public static int flag_of_armenia = 2131231031;
        public static int flag_of_artsakh = 2131231032;
        public static int flag_of_australia = 2131231033;
        public static int flag_of_austria = 2131231034;
        public static int flag_of_azerbaijan = 2131231035;
        public static int flag_of_bahamas = 2131231036;
        public static int flag_of_bahrain = 2131231037;
        public static int flag_of_bangladesh = 2131231038;
        public static int flag_of_barbados = 2131231039;
        public static int flag_of_belarus = 2131231040;
        public static int flag_of_belgium = 2131231041;
        public static int flag_of_belize = 2131231042;
        public static int flag_of_benin = 2131231043;
        public static int flag_of_bhutan = 2131231044;
        public static int flag_of_bolivia = 2131231045;
        public static int flag_of_bosnia_and_herzegovina = 2131231046;
        public static int flag_of_botswana = 2131231047;
        public static int flag_of_brazil = 2131231048;
        public static int flag_of_brunei = 2131231049;
        public static int flag_of_bulgaria = 2131231050;
        public static int flag_of_burkina_faso = 2131231051;
        public static int flag_of_burundi = 2131231052;
        public static int flag_of_cambodia = 2131231053;
        public static int flag_of_cameroon = 2131231054;
        public static int flag_of_canada = 2131231055;
        public static int flag_of_cape_verde = 2131231056;
        public static int flag_of_central_african_republic = 2131231057;
        public static int flag_of_chad = 2131231058;
        public static int flag_of_chile = 2131231059;
        public static int flag_of_colombia = 2131231060;
        public static int flag_of_comoros = 2131231061;
        public static int flag_of_cook_islands = 2131231062;
        public static int flag_of_costa_rica = 2131231063;
        public static int flag_of_cote_divoire = 2131231064;
        public static int flag_of_croatia = 2131231065;
        public static int flag_of_cuba = 2131231066;
        public static int flag_of_cyprus = 2131231067;
        public static int flag_of_czech_republic = 2131231068;
        public static int flag_of_democratic_republic_of_congo = 2131231069;
        public static int flag_of_denmark = 2131231070;
        public static int flag_of_djibouti = 2131231071;
        public static int flag_of_dominica = 2131231072;
        public static int flag_of_dominican_republic = 2131231073;
        public static int flag_of_east_timor = 2131231074;
        public static int flag_of_ecuador = 2131231075;
        public static int flag_of_egypt = 2131231076;
        public static int flag_of_el_salvador = 2131231077;
        public static int flag_of_england = 2131231078;
        public static int flag_of_equatorial_guinea = 2131231079;
        public static int flag_of_eritrea = 2131231080;
        public static int flag_of_estonia = 2131231081;
        public static int flag_of_eswatini = 2131231082;
        public static int flag_of_ethiopia = 2131231083;
        public static int flag_of_federated_states_of_micronesia = 2131231084;
        public static int flag_of_fiji = 2131231085;
        public static int flag_of_finland = 2131231086;
        public static int flag_of_france = 2131231087;
        public static int flag_of_gabon = 2131231088;
        public static int flag_of_gambia = 2131231089;
        public static int flag_of_georgia = 2131231090;
        public static int flag_of_germany = 2131231091;
        public static int flag_of_ghana = 2131231092;
        public static int flag_of_greece = 2131231093;
        public static int flag_of_grenada = 2131231094;
        public static int flag_of_guatemala = 2131231095;
        public static int flag_of_guinea = 2131231096;
        public static int flag_of_guinea_bissau = 2131231097;
        public static int flag_of_guyana = 2131231098;
        public static int flag_of_haiti = 2131231099;
        public static int flag_of_honduras = 2131231100;
        public static int flag_of_hong_kong = 2131231101;
        public static int flag_of_hungary = 2131231102;
        public static int flag_of_iceland = 2131231103;
        public static int flag_of_india = 2131231104;
        public static int flag_of_indonesia = 2131231105;
        public static int flag_of_iran = 2131231106;
        public static int flag_of_iraq = 2131231107;
        public static int flag_of_ireland = 2131231108;
        public static int flag_of_israel = 2131231109;
        public static int flag_of_italy = 2131231110;
        public static int flag_of_jamaica = 2131231111;
        public static int flag_of_japan = 2131231112;
        public static int flag_of_jordan = 2131231113;
        public static int flag_of_kazakhstan = 2131231114;
        public static int flag_of_kenya = 2131231115;
        public static int flag_of_kiribati = 2131231116;
        public static int flag_of_kosovo = 2131231117;
        public static int flag_of_kuwait = 2131231118;
        public static int flag_of_kyrgyzstan = 2131231119;
        public static int flag_of_laos = 2131231120;
        public static int flag_of_latvia = 2131231121;
        public static int flag_of_lebanon = 2131231122;
        public static int flag_of_lesotho = 2131231123;
        public static int flag_of_liberia = 2131231124;
        public static int flag_of_libya = 2131231125;
        public static int flag_of_liechtenstein = 2131231126;
        public static int flag_of_lithuania = 2131231127;
        public static int flag_of_luxembourg = 2131231128;
        public static int flag_of_madagascar = 2131231129;
        public static int flag_of_malawi = 2131231130;
        public static int flag_of_malaysia = 2131231131;
        public static int flag_of_maldives = 2131231132;
        public static int flag_of_mali = 2131231133;
        public static int flag_of_malta = 2131231134;
        public static int flag_of_marshall_islands = 2131231135;
        public static int flag_of_mauritania = 2131231136;
        public static int flag_of_mauritius = 2131231137;
        public static int flag_of_mexico = 2131231138;
        public static int flag_of_moldova = 2131231139;
        public static int flag_of_monaco = 2131231140;
        public static int flag_of_mongolia = 2131231141;
        public static int flag_of_montenegro = 2131231142;
        public static int flag_of_morocco = 2131231143;
        public static int flag_of_mozambique = 2131231144;
        public static int flag_of_myanmar = 2131231145;
        public static int flag_of_namibia = 2131231146;
        public static int flag_of_nauru = 2131231147;
        public static int flag_of_nepal = 2131231148;
        public static int flag_of_netherlands = 2131231149;
        public static int flag_of_new_zealand = 2131231150;
        public static int flag_of_nicaragua = 2131231151;
        public static int flag_of_niger = 2131231152;
        public static int flag_of_nigeria = 2131231153;
        public static int flag_of_niue = 2131231154;
        public static int flag_of_north_korea = 2131231155;
        public static int flag_of_north_macedonia = 2131231156;
        public static int flag_of_norway = 2131231157;
        public static int flag_of_oman = 2131231158;
        public static int flag_of_pakistan = 2131231159;
        public static int flag_of_palau = 2131231160;
        public static int flag_of_palestine = 2131231161;
        public static int flag_of_panama = 2131231162;
        public static int flag_of_papua_new_guinea = 2131231163;
        public static int flag_of_paraguay = 2131231164;
        public static int flag_of_peoples_republic_of_china = 2131231165;
        public static int flag_of_peru = 2131231166;
        public static int flag_of_philippines = 2131231167;
        public static int flag_of_poland = 2131231168;
        public static int flag_of_portugal = 2131231169;
        public static int flag_of_qatar = 2131231170;
        public static int flag_of_republic_of_abkhazia = 2131231171;
        public static int flag_of_republic_of_congo = 2131231172;
        public static int flag_of_romania = 2131231173;
        public static int flag_of_russia = 2131231174;
        public static int flag_of_rwanda = 2131231175;
        public static int flag_of_sahrawi_arab_democratic_republic = 2131231176;
        public static int flag_of_saint_kitts_and_nevis = 2131231177;
        public static int flag_of_saint_lucia = 2131231178;
        public static int flag_of_saint_vincent_and_the_grenadines = 2131231179;
        public static int flag_of_samoa = 2131231180;
        public static int flag_of_san_marino = 2131231181;
        public static int flag_of_sao_tome_and_principe = 2131231182;
        public static int flag_of_saudi_arabia = 2131231183;
        public static int flag_of_scotland = 2131231184;
        public static int flag_of_senegal = 2131231185;
        public static int flag_of_serbia = 2131231186;
        public static int flag_of_seychelles = 2131231187;
        public static int flag_of_sierra_leone = 2131231188;
        public static int flag_of_singapore = 2131231189;
        public static int flag_of_slovakia = 2131231190;
        public static int flag_of_slovenia = 2131231191;
        public static int flag_of_solomon_islands = 2131231192;
        public static int flag_of_somalia = 2131231193;
        public static int flag_of_somaliland = 2131231194;
        public static int flag_of_south_africa = 2131231195;
        public static int flag_of_south_korea = 2131231196;
        public static int flag_of_south_ossetia = 2131231197;
        public static int flag_of_south_sudan = 2131231198;
        public static int flag_of_spain = 2131231199;
        public static int flag_of_sri_lanka = 2131231200;
        public static int flag_of_sudan = 2131231201;
        public static int flag_of_suriname = 2131231202;
        public static int flag_of_sweden = 2131231203;
        public static int flag_of_switzerland = 2131231204;
        public static int flag_of_syria = 2131231205;
        public static int flag_of_taiwan_republic_of_china = 2131231206;
        public static int flag_of_tajikistan = 2131231207;
        public static int flag_of_tanzania = 2131231208;
        public static int flag_of_thailand = 2131231209;
        public static int flag_of_togo = 2131231210;
        public static int flag_of_tonga = 2131231211;
        public static int flag_of_transnistria = 2131231212;
        public static int flag_of_trinidad_and_tobago = 2131231213;
        public static int flag_of_tunisia = 2131231214;
        public static int flag_of_turkey = 2131231215;
        public static int flag_of_turkish_republic_of_northern_cyprus = 2131231216;
        public static int flag_of_turkmenistan = 2131231217;
        public static int flag_of_tuvalu = 2131231218;
        public static int flag_of_uganda = 2131231219;
        public static int flag_of_ukraine = 2131231220;
        public static int flag_of_united_arab_emirates = 2131231221;
        public static int flag_of_united_kingdom = 2131231222;
        public static int flag_of_united_states = 2131231223;
        public static int flag_of_uruguay = 2131231224;
        public static int flag_of_uzbekistan = 2131231225;
        public static int flag_of_vanuatu = 2131231226;
        public static int flag_of_vatican_city = 2131231227;
        public static int flag_of_venezuela = 2131231228;
        public static int flag_of_vietnam = 2131231229;
        public static int flag_of_wales = 2131231230;
        public static int flag_of_yemen = 2131231231;
        public static int flag_of_zambia = 2131231232;
        public static int flag_of_zimbabwe = 2131231233;
        public static int game_of_the_week = 2131231234;
        public static int iconadborder = 2131231257;
        public static int isdownload = 2131231259;
        public static int languageselectionscreen_item = 2131231260;
        public static int languageselectionscreen_itemselected = 2131231261;
        public static int loading = 2131231262;
        public static int loading_gif = 2131231263;
        public static int new_games = 2131231476;
        public static int nointernetpopup = 2131231477;
        public static int play_button = 2131231493;
        public static int premium_game_and_videos = 2131231494;
        public static int splash_screen_bg = 2131231495;
        public static int splash_screen_logo = 2131231496;
        public static int splash_screen_play_button = 2131231497;
        public static int text_border = 2131231499;
        public static int try_agin_button_0 = 2131231502;
        public static int unlocj = 2131231697;
        public static int whatsappicon = 2131231698;
        public static int ytlogo = 2131231699;
        public static int ytscreeninstalogo = 2131231700;
        public static int ytscreenwhatsappicon = 2131231701;
    }

    public static final class font {
        private font() {}

        public static int arialbold = 2131296256;
        public static int downloadingfont = 2131296257;
        public static int maverlo = 2131296258;
    }

    public static final class id {
        private id() {}

        public static int DownloadScreenNewMainLayout = 2131361796;
        public static int adContainer = 2131361867;
        public static int adViewContainer = 2131361868;
        public static int ad_app_icon = 2131361869;
        public static int ad_body = 2131361870;
        public static int ad_call_to_action = 2131361871;
        public static int ad_headline = 2131361874;
        public static int ad_icon = 2131361875;
        public static int ad_media = 2131361876;
        public static int ad_view_container = 2131361879;
        public static int age_view_language = 2131361883;
        public static int age_view_tick = 2131361884;
        public static int app_title = 2131361938;
        public static int bg_ad = 2131361974;
        public static int closeButton = 2131362012;
        public static int containermain = 2131362019;
        public static int cta = 2131362028;
        public static int dialogbox_progressbar = 2131362048;
        public static int downloadIcon = 2131362056;
        public static int downloadpopup = 2131362057;
        public static int downloadpopuplayout = 2131362058;
        public static int errortext = 2131362082;
        public static int fl_adplaceholder = 2131362108;
        public static int iconsplash = 2131362139;
        public static int imageView = 2131362144;
        public static int imageView2 = 2131362145;
        public static int imageViewGif = 2131362146;
        public static int image_view_flag = 2131362148;
        public static int instaicon = 2131362153;
        public static int languageselectionscreen = 2131362164;
        public static int mainContent = 2131362177;
        public static int mainlayoutad = 2131362178;
        public static int my_template = 2131362427;
        public static int name = 2131362428;
        public static int name2 = 2131362429;
        public static int nointernetimage = 2131362448;
        public static int nointernetlayout = 2131362449;
        public static int nointernetpopup_image = 2131362450;
        public static int playButton = 2131362493;
        public static int playbutton = 2131362494;
        public static int progressBar = 2131362499;
        public static int recycler_view_age = 2131362506;
        public static int recycler_view_languages = 2131362507;
        public static int splashx = 2131362566;
        public static int startgif = 2131362581;
        public static int textTitle = 2131362611;
        public static int text_view_language = 2131362617;
        public static int text_view_tick = 2131362618;
        public static int tryagainbtn = 2131362645;
        public static int tryagaingif = 2131362646;
        public static int tvDownloadingMessage = 2131362649;
        public static int tvPercentage = 2131362650;
        public static int tv_select_language = 2131362651;
        public static int tv_tick = 2131362652;
        public static int tv_tick_age = 2131362653;
        public static int uadview = 2131362654;
        public static int whatsapp = 2131362672;
        public static int whatsappicon = 2131362673;
        public static int whatsapptext = 2131362674;
    }

    public static final class layout {
        private layout() {}

        public static int activity_cocos2dx_download = 2131558428;
        public static int activity_main = 2131558429;
        public static int activity_open_game = 2131558430;
        public static int ageselection = 2131558432;
        public static int banneraddlayout = 2131558446;
        public static int card_view = 2131558449;
        public static int country_selection = 2131558450;
        public static int iconad = 2131558471;
        public static int iconad_100dp = 2131558472;
        public static int iconad_150px = 2131558473;
        public static int item_age = 2131558476;
        public static int item_country = 2131558477;
        public static int nativetime = 2131558596;
        public static int splashscreen = 2131558609;
        public static int youtube_screen = 2131558613;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131755008;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131951698;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951731;
        public static int default_web_client_id = 2131951751;
        public static int firebase_database_url = 2131951788;
        public static int gcm_defaultSenderId = 2131951789;
        public static int google_api_key = 2131951790;
        public static int google_app_id = 2131951791;
        public static int google_crash_reporting_api_key = 2131951792;
        public static int google_storage_bucket = 2131951793;
        public static int project_id = 2131951948;
        public static int title_animalrescue10 = 2131951963;
        public static int title_babybath3 = 2131951964;
        public static int title_babyborn2 = 2131951965;
        public static int title_babyshowerparty9 = 2131951966;
        public static int title_cleananddecoration11 = 2131951967;
        public static int title_colorview13 = 2131951968;
        public static int title_common = 2131951969;
        public static int title_conchhouse12 = 2131951970;
        public static int title_dressupview5 = 2131951971;
        public static int title_eatingview4 = 2131951972;
        public static int title_fathertreatment7 = 2131951973;
        public static int title_fishcare8 = 2131951974;
        public static int title_play6 = 2131951975;
        public static int title_spaview1 = 2131951976;
        public static int xml1 = 2131952130;
        public static int xml2 = 2131952131;
        public static int xml3 = 2131952132;
        public static int xml4 = 2131952133;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2132017198;
        public static int AppTheme_AdAttribution = 2132017199;
    }

    public static final class xml {
        private xml() {}

        public static int paths = 2132148227;
        public static int remote_config_defaults = 2132148228;
        public static int shortcuts = 2132148229;
    }
}
