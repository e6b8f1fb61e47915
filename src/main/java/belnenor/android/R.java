package belnenor.android;

public final class R {

    public static final class anim {
        public static final int risk_1 = 2130837549;
        public static final int risk_2 = 2130837550;
        public static final int risk_3 = 2130837551;
        public static final int risk_4 = 2130837552;
        public static final int risk_5 = 2130837553;
        public static final int risk_base = 2130837554;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int brand = 2131099682;
        public static final int dark = 2131099709;
        public static final int darkBrand = 2131099710;
        public static final int darkGrey = 2131099711;
        public static final int green = 2131099758;
        public static final int grey = 2131099759;
        public static final int light = 2131099762;
        public static final int lightGreen = 2131099763;
        public static final int lightGrey = 2131099764;
        public static final int orange = 2131099854;
        public static final int purple_700 = 2131099863;
        public static final int red = 2131099865;
        public static final int teal_200 = 2131099878;
        public static final int white = 2131099885;
        public static final int yellow = 2131099886;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int double_spacing = 2131165331;
        public static final int half_spacing = 2131165335;
        public static final int list_horizontal_margin = 2131165346;
        public static final int list_vertical_margin = 2131165347;
        public static final int spacing = 2131165594;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int blank_button = 2131230809;
        public static final int border_bottom = 2131230810;
        public static final int border_green = 2131230811;
        public static final int circle = 2131230820;
        public static final int color_button = 2131230821;
        public static final int field_background = 2131230846;
        public static final int ic_account_circle = 2131230850;
        public static final int ic_arrow_back = 2131230851;
        public static final int ic_belnenor_background = 2131230852;
        public static final int ic_belnenor_change_negative = 2131230853;
        public static final int ic_belnenor_change_positive = 2131230854;
        public static final int ic_belnenor_white = 2131230855;
        public static final int ic_bell = 2131230856;
        public static final int ic_bell_solid = 2131230857;
        public static final int ic_call_24 = 2131230858;
        public static final int ic_check_circle = 2131230865;
        public static final int ic_chevron_forward = 2131230866;
        public static final int ic_clear = 2131230867;
        public static final int ic_gauge = 2131230869;
        public static final int ic_minus_circle = 2131230871;
        public static final int ic_plus_circle = 2131230876;
        public static final int ic_scale_fan = 2131230877;
        public static final int ic_search = 2131230878;
        public static final int ic_star = 2131230879;
        public static final int ic_star_solid = 2131230880;
        public static final int logo_enento_primary = 2131230881;
        public static final int rectangle_green = 2131230917;
        public static final int rectangle_light_green = 2131230918;
        public static final int rectangle_orange = 2131230919;
        public static final int rectangle_red = 2131230920;
        public static final int rectangle_yellow = 2131230921;
        public static final int tab_background = 2131230922;

        private drawable() {
        }
    }

    public static final class font {
        public static final int gilroy = 2131296256;
        public static final int radomir_tinkov_gilroy_bold = 2131296258;
        public static final int radomir_tinkov_gilroy_regular = 2131296259;
        public static final int radomir_tinkov_gilroy_semibold = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int account_id = 2131361840;
        public static final int account_logout = 2131361841;
        public static final int account_title = 2131361842;
        public static final int additional_lists = 2131361867;
        public static final int amount = 2131361875;
        public static final int appBarLayout = 2131361883;
        public static final int appTitle = 2131361884;
        public static final int appbar = 2131361885;
        public static final int back = 2131361893;
        public static final int bottom_text = 2131361902;
        public static final int company_list = 2131361935;
        public static final int composeView = 2131361936;
        public static final int container = 2131361941;
        public static final int content = 2131361942;
        public static final int description = 2131361961;
        public static final int discontinued = 2131361974;
        public static final int effective_factors = 2131361991;
        public static final int empty_text = 2131361993;
        public static final int fan = 2131362003;
        public static final int flow = 2131362012;
        public static final int forward = 2131362014;
        public static final int fragment_container_view = 2131362015;
        public static final int gauge = 2131362018;
        public static final int guideline = 2131362027;
        public static final int help_text = 2131362029;
        public static final int image_minus = 2131362045;
        public static final int image_plus = 2131362046;
        public static final int info_list = 2131362050;
        public static final int list_title = 2131362070;
        public static final int loading = 2131362071;
        public static final int login = 2131362073;
        public static final int logo = 2131362074;
        public static final int map = 2131362076;
        public static final int no_results = 2131362150;
        public static final int nr_1 = 2131362157;
        public static final int nr_2 = 2131362158;
        public static final int nr_3 = 2131362159;
        public static final int nr_4 = 2131362160;
        public static final int nr_5 = 2131362161;
        public static final int paragraphView1 = 2131362169;
        public static final int paragraphView2 = 2131362170;
        public static final int paragraphView3 = 2131362171;
        public static final int password = 2131362178;
        public static final int passwordError = 2131362179;
        public static final int passwordText = 2131362180;
        public static final int payment_default_template = 2131362184;
        public static final int payment_defaults = 2131362185;
        public static final int payment_defaults_icon = 2131362186;
        public static final int payment_defaults_list = 2131362187;
        public static final int payment_defaults_title = 2131362188;
        public static final int payment_defaults_total = 2131362189;
        public static final int person_list = 2131362192;
        public static final int phone_icon = 2131362193;
        public static final int pin = 2131362194;
        public static final int price_text = 2131362198;
        public static final int price_title = 2131362199;
        public static final int profile = 2131362200;
        public static final int ref_description = 2131362206;
        public static final int ref_description_icon = 2131362207;
        public static final int ref_description_template = 2131362208;
        public static final int report_basic_scroll = 2131362209;
        public static final int report_person_scroll = 2131362211;
        public static final int report_risk_scroll = 2131362212;
        public static final int report_title = 2131362213;
    public static final int risk_class_image_1 = 2131362219;
    public static final int risk_class_image_2 = 2131362220;
    public static final int risk_class_image_3 = 2131362221;
    public static final int risk_class_image_4 = 2131362222;
    public static final int risk_class_image_5 = 2131362223;
    public static final int risk_class_piechart = 2131362224;
    public static final int risk_class_text = 2131362225;
    public static final int risk_class_text_1 = 2131362226;
    public static final int risk_class_text_2 = 2131362227;
    public static final int risk_class_text_3 = 2131362228;
    public static final int risk_class_text_4 = 2131362229;
    public static final int risk_class_text_5 = 2131362230;
        public static final int risk_distribution_container = 2131362231;
        public static final int risk_distribution_template = 2131362232;
        public static final int risk_distribution_title = 2131362233;
        public static final int risk_factor_caption = 2131362234;
        public static final int risk_factor_container = 2131362235;
        public static final int risk_factor_template = 2131362236;
        public static final int risk_factor_title = 2131362237;
        public static final int search = 2131362252;
        public static final int search_clear = 2131362256;
        public static final int search_icon = 2131362260;
        public static final int service = 2131362268;
        public static final int service_number = 2131362269;
        public static final int service_text = 2131362270;
        public static final int service_title = 2131362271;
        public static final int subtitle = 2131362312;
        public static final int subtitle_extra = 2131362313;
        public static final int tabs = 2131362316;
        public static final int text = 2131362335;
        public static final int textView = 2131362342;
        public static final int textViewPhone = 2131362343;
        public static final int title = 2131362354;
        public static final int titleView = 2131362356;
        public static final int title_extra = 2131362357;
        public static final int toggle_payment_defaults_list = 2131362360;
        public static final int unavailable_text = 2131362372;
        public static final int unavailable_title = 2131362373;
        public static final int username = 2131362379;
        public static final int usernameError = 2131362380;
        public static final int usernameText = 2131362381;
        public static final int version_text = 2131362382;
        public static final int version_title = 2131362383;
        public static final int view_pager = 2131362386;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_login = 2131558428;
        public static final int activity_main = 2131558429;
        public static final int activity_person = 2131558430;
        public static final int activity_profile = 2131558431;
        public static final int activity_report = 2131558432;
        public static final int content_main = 2131558436;
        public static final int content_person = 2131558437;
        public static final int content_profile = 2131558438;
        public static final int content_report = 2131558439;
        public static final int fragment_google_map = 2131558456;
        public static final int fragment_report_basic = 2131558457;
        public static final int fragment_report_person = 2131558458;
        public static final int fragment_report_risk = 2131558459;
        public static final int fragment_search_company = 2131558460;
        public static final int fragment_search_person = 2131558461;
        public static final int repeater_effective_factor = 2131558522;
        public static final int repeater_list_data = 2131558523;
        public static final int repeater_payment_default = 2131558524;
        public static final int repeater_person_list = 2131558525;
        public static final int template_risk_distribution = 2131558530;
        public static final int template_risk_factor = 2131558531;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static final int payment_defaults_items = 2131689473;

        private plurals() {
        }
    }

    public static final class string {
        public static final int account_title = 2131820571;
        public static final int accounting_period = 2131820572;
        public static final int action_sign_in = 2131820573;
        public static final int action_sign_in_short = 2131820574;
        public static final int address = 2131820575;
        public static final int app_name = 2131820577;
        public static final int no_data_available = 2131820576;
        public static final int persons_in_charge_no_data = 2131820579;
        public static final int app_subtitle = 2131820578;
        public static final int basic_data = 2131820580;
        public static final int business_id = 2131820583;
        public static final int business_sector = 2131820584;
        public static final int business_started = 2131820585;
        public static final int calculation_basis = 2131820586;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820601;
        public static final int companies = 2131820620;
        public static final int company_risk_level = 2131820621;
        public static final int company_search_help = 2131820622;
        public static final int customer_service = 2131820623;
        public static final int customer_service_number = 2131820624;
        public static final int default_web_client_id = 2131820627;
        public static final int discontinued = 2131820629;
        public static final int discontinued_title = 2131820630;
        public static final int equity = 2131820632;
        public static final int favorites = 2131820637;
        public static final int financial_year_result = 2131820639;
        public static final int gcm_defaultSenderId = 2131820640;
        public static final int google_api_key = 2131820641;
        public static final int google_app_id = 2131820642;
        public static final int google_crash_reporting_api_key = 2131820643;
        public static final int google_storage_bucket = 2131820644;
        public static final int headcount_class = 2131820645;
        public static final int homepage = 2131820647;
        public static final int invalid_password = 2131820651;
        public static final int invalid_username = 2131820652;
        public static final int login_paragraph_1 = 2131820654;
        public static final int login_paragraph_2 = 2131820655;
        public static final int login_paragraph_3 = 2131820656;
        public static final int logout = 2131820657;
        public static final int merged = 2131820734;
        public static final int merged_title = 2131820735;
        public static final int name_alias = 2131820771;
        public static final int no_payment_defaults = 2131820775;
        public static final int no_results = 2131820776;
        public static final int notification_content = 2131820778;
        public static final int notification_dialog_accept = 2131820779;
        public static final int notification_dialog_body = 2131820780;
        public static final int notification_dialog_skip = 2131820781;
        public static final int notification_dialog_title = 2131820782;
        public static final int notification_title = 2131820783;
        public static final int nr_1 = 2131820784;
        public static final int nr_2 = 2131820785;
        public static final int nr_3 = 2131820786;
        public static final int nr_4 = 2131820787;
        public static final int nr_5 = 2131820788;
        public static final int other_companies = 2131820792;
        public static final int payment_defaults = 2131820798;
        public static final int payment_defaults_total = 2131820799;
        public static final int person_search_help = 2131820800;
        public static final int personnel = 2131820801;
        public static final int persons = 2131820802;
        public static final int persons_in_charge = 2131820803;
        public static final int persons_in_charge_not_available = 2131820804;
        public static final int phone = 2131820805;
        public static final int profile = 2131820806;
        public static final int profit = 2131820807;
        public static final int profit_percent = 2131820808;
        public static final int project_id = 2131820809;
        public static final int prompt_password = 2131820810;
        public static final int prompt_username = 2131820811;
        public static final int rc_1_long = 2131820814;
        public static final int rc_1_short = 2131820815;
        public static final int rc_1_text = 2131820816;
        public static final int rc_2_long = 2131820817;
        public static final int rc_2_short = 2131820818;
        public static final int rc_2_text = 2131820819;
        public static final int rc_3_long = 2131820820;
        public static final int rc_3_short = 2131820821;
        public static final int rc_3_text = 2131820822;
        public static final int rc_4_long = 2131820823;
        public static final int rc_4_short = 2131820824;
        public static final int rc_4_text = 2131820825;
        public static final int rc_5_long = 2131820826;
        public static final int rc_5_short = 2131820827;
        public static final int rc_5_text = 2131820828;
        public static final int ref_type_description_7 = 2131820829;
        public static final int risk_analysis = 2131820830;
        public static final int risk_class_high_text = 2131820831;
        public static final int risk_class_low_text = 2131820832;
        public static final int risk_class_normal_text = 2131820833;
        public static final int risk_class_unavailable_text = 2131820834;
        public static final int risk_class_unavailable_title = 2131820835;
        public static final int search_failed = 2131820836;
        public static final int search_hint = 2131820837;
        public static final int sector_risk_distribution = 2131820839;
        public static final int service_hours_text = 2131820841;
        public static final int service_price = 2131820842;
        public static final int service_price_text = 2131820843;
        public static final int show_less = 2131820844;
        public static final int show_more = 2131820845;
        public static final int splitUp = 2131820846;
        public static final int splitUp_title = 2131820847;
        public static final int turnover = 2131820854;
        public static final int turnover_class = 2131820855;
        public static final int turnover_max = 2131820856;
        public static final int version = 2131820857;

        private string() {
        }
    }

    public static final class style {
        public static final int BackgroundContent = 2131886088;
        public static final int BackgroundStandout = 2131886089;
        public static final int Image = 2131886317;
        public static final int ProfileItem = 2131886342;
        public static final int ProfileItem_Item = 2131886343;
        public static final int ProfileItem_Item_Red = 2131886344;
        public static final int ProfileItem_Title = 2131886345;
        public static final int Section = 2131886363;
        public static final int Section_Standout = 2131886364;
        public static final int Section_Title = 2131886365;
        public static final int Section_Title_First = 2131886366;
        public static final int Section_Title_NoTop = 2131886367;
        public static final int Section_Warning = 2131886368;
        public static final int TabLayout = 2131886390;
        public static final int TabTextAppearance = 2131886391;
        public static final int Text = 2131886403;
        public static final int Text_Big = 2131886404;
        public static final int Text_Highlight = 2131886405;
        public static final int Text_Small = 2131886406;
        public static final int Text_Smaller = 2131886407;
        public static final int Text_Strong = 2131886408;
        public static final int Text_Strong_Bold = 2131886409;
        public static final int Text_Stronger = 2131886410;
        public static final int Text_Stronger_Bold = 2131886411;
        public static final int Text_Stronger_Warning = 2131886412;
        public static final int Text_Title = 2131886413;
        public static final int Text_Warning = 2131886414;
        public static final int Text_Weak = 2131886415;
        public static final int Text_Weak_Bold = 2131886416;
        public static final int Text_Weak_Small = 2131886417;
        public static final int Theme_Belnenor = 2131886529;
        public static final int Theme_Belnenor_AppBarOverlay = 2131886530;
        public static final int Theme_Belnenor_PopupOverlay = 2131886531;
        public static final int Title = 2131886636;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
