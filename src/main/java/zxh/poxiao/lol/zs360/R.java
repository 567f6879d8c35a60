package zxh.poxiao.lol.zs360;

public final class R {

    public static final class anim {
        public static final int zsht_loading = 2130968576;
    }

    public static final class attr {
    }

    public static final class drawable {
        public static final int asdk_fan_bg = 2130837504;
        public static final int asdk_fan_button = 2130837505;
        public static final int icon = 2130837506;
        public static final int zsht_authcode_style = 2130837507;
        public static final int zsht_back = 2130837508;
        public static final int zsht_back_pressed = 2130837509;
        public static final int zsht_back_style = 2130837510;
        public static final int zsht_button = 2130837511;
        public static final int zsht_button_pressed = 2130837512;
        public static final int zsht_button_style = 2130837513;
        public static final int zsht_get_authcode_button = 2130837514;
        public static final int zsht_get_authcode_button_enable = 2130837515;
        public static final int zsht_get_authcode_button_pressed = 2130837516;
        public static final int zsht_input = 2130837517;
        public static final int zsht_input_focused = 2130837518;
        public static final int zsht_input_style = 2130837519;
        public static final int zsht_keyboard_background = 2130837520;
        public static final int zsht_keyboard_button = 2130837521;
        public static final int zsht_keyboard_title = 2130837522;
        public static final int zsht_line = 2130837523;
        public static final int zsht_loading_01 = 2130837524;
        public static final int zsht_loading_02 = 2130837525;
        public static final int zsht_loading_03 = 2130837526;
        public static final int zsht_loading_04 = 2130837527;
        public static final int zsht_loading_05 = 2130837528;
        public static final int zsht_loading_06 = 2130837529;
        public static final int zsht_loading_07 = 2130837530;
        public static final int zsht_loading_logo = 2130837531;
        public static final int zsht_order_message = 2130837532;
        public static final int zsht_pp_logo = 2130837533;
        public static final int zsht_success = 2130837534;
        public static final int zsht_title = 2130837535;
        public static final int zsht_title_image = 2130837536;
    }

    public static final class id {
        public static final int progress = 2131165184;
        public static final int zsht_authcodeLayout = 2131165215;
        public static final int zsht_bankcardLinearLayout = 2131165187;
        public static final int zsht_bt_checkout_counter_pay_confirm = 2131165198;
        public static final int zsht_bt_item = 2131165203;
        public static final int zsht_bt_success = 2131165206;
        public static final int zsht_bt_user_message_confirm = 2131165222;
        public static final int zsht_bt_user_message_getAuthCode = 2131165216;
        public static final int zsht_cb_bankcard_agreement = 2131165220;
        public static final int zsht_cb_nextAuth = 2131165197;
        public static final int zsht_ed_checkout_counter_bankcard_password = 2131165196;
        public static final int zsht_ed_user_message_IDnumber = 2131165212;
        public static final int zsht_ed_user_message_authCode = 2131165218;
        public static final int zsht_ed_user_message_bankcard_card_number = 2131165211;
        public static final int zsht_ed_user_message_phone_number = 2131165214;
        public static final int zsht_ed_user_message_realName = 2131165213;
        public static final int zsht_fram_title = 2131165185;
        public static final int zsht_gv_keyboard = 2131165202;
        public static final int zsht_keyboardLayout = 2131165199;
        public static final int zsht_layout_agreement = 2131165219;
        public static final int zsht_linearLayout = 2131165189;
        public static final int zsht_loading_process_dialog_progressBar = 2131165204;
        public static final int zsht_popViewLinearLayout = 2131165200;
        public static final int zsht_scrollViewLayout = 2131165188;
        public static final int zsht_tv_VIP_message = 2131165207;
        public static final int zsht_tv_bankcard_agreement = 2131165221;
        public static final int zsht_tv_bankcard_agreement_back = 2131165186;
        public static final int zsht_tv_checkout_counter_bank = 2131165193;
        public static final int zsht_tv_checkout_counter_bankcard_back = 2131165190;
        public static final int zsht_tv_checkout_counter_bankcard_name = 2131165195;
        public static final int zsht_tv_checkout_counter_bankcard_number = 2131165194;
        public static final int zsht_tv_checkout_counter_bankcard_orderAmt = 2131165192;
        public static final int zsht_tv_checkout_counter_bankcard_orderInfo = 2131165191;
        public static final int zsht_tv_pay_orderAmt = 2131165210;
        public static final int zsht_tv_pay_orderInfo = 2131165209;
        public static final int zsht_tv_success_pointout = 2131165205;
        public static final int zsht_tv_title = 2131165201;
        public static final int zsht_tv_user_message_authCode = 2131165217;
        public static final int zsht_tv_user_message_back = 2131165208;
    }

    public static final class layout {
        public static final int progress = 2130903040;
        public static final int zsht_bankcard_agreement = 2130903041;
        public static final int zsht_bankcard_pay = 2130903042;
        public static final int zsht_griditems = 2130903043;
        public static final int zsht_loading_process_dialog_anim = 2130903044;
        public static final int zsht_success_page = 2130903045;
        public static final int zsht_user_message = 2130903046;
    }

    public static final class string {
        public static final int app_name = 2131034112;
        public static final int zsht_360pay = 2131034116;
        public static final int zsht_agreement = 2131034139;
        public static final int zsht_agreement_title = 2131034141;
        public static final int zsht_authcode = 2131034128;
        public static final int zsht_authcode_six = 2131034129;
        public static final int zsht_back = 2131034119;
        public static final int zsht_bankcard_agreement = 2131034140;
        public static final int zsht_bankcard_message_input = 2131034130;
        public static final int zsht_bankcard_number_input = 2131034132;
        public static final int zsht_bt_get_authcode = 2131034120;
        public static final int zsht_bt_item_text = 2131034142;
        public static final int zsht_checkout_counter = 2131034118;
        public static final int zsht_hint_bankcard_number = 2131034131;
        public static final int zsht_hint_id_number_input = 2131034121;
        public static final int zsht_id_number = 2131034122;
        public static final int zsht_not_send_authcode = 2131034137;
        public static final int zsht_ok = 2131034115;
        public static final int zsht_password_safe_keyboard = 2131034117;
        public static final int zsht_pay_back = 2131034114;
        public static final int zsht_pay_bankcard_number = 2131034133;
        public static final int zsht_pay_cancel = 2131034113;
        public static final int zsht_pay_password = 2131034135;
        public static final int zsht_pay_password_six = 2131034134;
        public static final int zsht_phone_input = 2131034127;
        public static final int zsht_phone_number_xml = 2131034126;
        public static final int zsht_read_agree = 2131034136;
        public static final int zsht_real_name = 2131034123;
        public static final int zsht_real_name_input = 2131034124;
        public static final int zsht_support_banks = 2131034138;
        public static final int zsht_user_name = 2131034125;
    }

    public static final class style {
        public static final int FloatingWindowStyle = 2131099668;
        public static final int dialogAct = 2131099667;
        public static final int zsht_BackgroundScrollViewStyle = 2131099648;
        public static final int zsht_ConfirmButtonStyle = 2131099666;
        public static final int zsht_InputEditTextStyle = 2131099665;
        public static final int zsht_InputLayoutStyle = 2131099663;
        public static final int zsht_InputTitleStyle = 2131099664;
        public static final int zsht_InvisibleLineStyle = 2131099656;
        public static final int zsht_OrderAmtTextViewStyle = 2131099662;
        public static final int zsht_OrderInfoLineStyle = 2131099661;
        public static final int zsht_OrderInfoTextViewStyle = 2131099660;
        public static final int zsht_OrderLayoutStyle = 2131099659;
        public static final int zsht_OutmostLinearLayoutStyle = 2131099649;
        public static final int zsht_TitleBackButtonStyle = 2131099650;
        public static final int zsht_TitleBackgroundStyle = 2131099655;
        public static final int zsht_TitleFramLayoutStyle = 2131099658;
        public static final int zsht_TitleImageStyle = 2131099652;
        public static final int zsht_TitleLayoutStyle = 2131099657;
        public static final int zsht_TitleStyle = 2131099654;
        public static final int zsht_TitleTextStyle = 2131099651;
        public static final int zsht_TitleTextViewStyle = 2131099653;
    }
}
