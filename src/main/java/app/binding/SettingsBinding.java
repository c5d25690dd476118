/*
 * Holds typed references to the views of one screen: a CoordinatorLayout root, an app bar, a
 * toolbar, a NestedScrollView and a PurchaseThankYouItem. It also holds numbered families of
 * CardView, TextView, RelativeLayout, MyMaterialSwitch, MyTextView and ImageView fields. Instances
 * are made through the single constructor, which assigns each argument to the public final field
 * of the same name. getRoot returns the stored CoordinatorLayout, and every other use of the class
 * is a direct field read.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.goodwy.commons.views.MyAppBarLayout;
import com.goodwy.commons.views.MyMaterialSwitch;
import com.goodwy.commons.views.MyTextView;
import com.goodwy.commons.views.PurchaseThankYouItem;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * getRoot is the only method, and it is the one ViewBinding requires. Everything else is a public
 * final field set once by the constructor.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * The view getRoot returns; no other code in this class reads it.
     */
    public final CoordinatorLayout rootView;
    /**
     * Each type family is numbered on its own: icon1 to icon14, holder1 to holder60, text1 to
     * text24, switch1 to switch30, card1 to card13 and label1 to label14. A shared number does not
     * put two fields next to each other.
     */
    public final ImageView icon1;
    public final RelativeLayout holder1;
    public final MyTextView text1;
    public final MyTextView text2;
    public final RelativeLayout holder2;
    /**
     * switch1 is declared between holder2 and holder3, not beside holder1, so matching a switch
     * and a holder by their numbers picks fields that are not neighbours.
     */
    public final MyMaterialSwitch switch1;
    public final RelativeLayout holder3;
    public final MyAppBarLayout appBarLayout;
    /**
     * The label fields use the platform TextView type, unlike the MyTextView text fields. Only the
     * text fields expose MyTextView's own members without a cast.
     */
    public final TextView label1;
    /**
     * The card fields use the androidx CardView, and each is stored exactly as passed in.
     */
    public final CardView card1;
    public final TextView label2;
    public final CardView card2;
    public final TextView label3;
    public final MyMaterialSwitch switch2;
    public final RelativeLayout holder4;
    public final MyTextView text3;
    public final RelativeLayout holder5;
    public final CardView card3;
    public final MyMaterialSwitch switch3;
    public final RelativeLayout holder6;
    public final MyMaterialSwitch switch4;
    public final RelativeLayout holder7;
    public final RelativeLayout holder8;
    public final ImageView icon2;
    public final MyTextView text4;
    public final RelativeLayout holder9;
    public final MyTextView text5;
    public final MyMaterialSwitch switch5;
    public final RelativeLayout holder10;
    public final ImageView icon3;
    public final RelativeLayout holder11;
    public final ImageView icon4;
    public final RelativeLayout holder12;
    public final MyTextView text6;
    public final RelativeLayout holder13;
    public final RelativeLayout holder14;
    public final MyTextView text7;
    public final MyMaterialSwitch switch6;
    public final RelativeLayout holder15;
    public final ImageView icon5;
    public final RelativeLayout holder16;
    public final ImageView icon6;
    public final RelativeLayout holder17;
    public final MyTextView text8;
    public final RelativeLayout holder18;
    public final MyTextView text9;
    public final RelativeLayout holder19;
    public final CardView card4;
    public final TextView label4;
    public final MyMaterialSwitch switch7;
    public final RelativeLayout holder20;
    public final ImageView icon7;
    public final RelativeLayout holder21;
    public final MyMaterialSwitch switch8;
    public final RelativeLayout holder22;
    public final MyTextView text10;
    public final RelativeLayout holder23;
    public final MyTextView text11;
    public final RelativeLayout holder24;
    public final CardView card5;
    public final TextView label5;
    public final MyTextView text12;
    public final RelativeLayout holder25;
    public final ImageView icon8;
    public final MyTextView text13;
    public final RelativeLayout holder26;
    public final ImageView icon9;
    public final MyTextView text14;
    public final RelativeLayout holder27;
    public final ImageView icon10;
    public final RelativeLayout holder28;
    public final TextView label6;
    public final CardView card6;
    public final TextView label7;
    public final MyTextView text15;
    public final RelativeLayout holder29;
    /**
     * The only scrolling container in the binding. Its type is the androidx NestedScrollView, not
     * the platform ScrollView.
     */
    public final NestedScrollView scrollView;
    public final CardView card7;
    public final TextView label8;
    public final MyMaterialSwitch switch9;
    public final RelativeLayout holder30;
    public final CardView card8;
    public final TextView label9;
    public final CardView card9;
    public final TextView label10;
    public final ImageView icon11;
    public final RelativeLayout holder31;
    /**
     * The only field of type PurchaseThankYouItem. It is stored like every other view, with
     * nothing in this class reading or checking it.
     */
    public final PurchaseThankYouItem purchaseThankYouItem;
    public final CardView card10;
    public final TextView label11;
    public final MyMaterialSwitch switch10;
    public final RelativeLayout holder32;
    public final CardView card11;
    public final TextView label12;
    public final MyMaterialSwitch switch11;
    public final RelativeLayout holder33;
    public final MyMaterialSwitch switch12;
    public final RelativeLayout holder34;
    public final MyMaterialSwitch switch13;
    public final RelativeLayout holder35;
    public final MyMaterialSwitch switch14;
    public final RelativeLayout holder36;
    public final MyMaterialSwitch switch15;
    public final RelativeLayout holder37;
    public final MyMaterialSwitch switch16;
    public final RelativeLayout holder38;
    public final MyMaterialSwitch switch17;
    public final RelativeLayout holder39;
    public final MyMaterialSwitch switch18;
    public final RelativeLayout holder40;
    public final MyMaterialSwitch switch19;
    public final RelativeLayout holder41;
    /**
     * holder42 is followed by icon12, icon13 and text16 before the next switch field. This is one
     * of the places where the alternation between switches and holders breaks.
     */
    public final RelativeLayout holder42;
    public final ImageView icon12;
    public final ImageView icon13;
    public final MyTextView text16;
    public final MyMaterialSwitch switch20;
    public final RelativeLayout holder43;
    public final MyMaterialSwitch switch21;
    public final RelativeLayout holder44;
    public final MyMaterialSwitch switch22;
    public final RelativeLayout holder45;
    public final CardView card12;
    public final TextView label13;
    public final MyTextView text17;
    public final RelativeLayout holder46;
    public final MyTextView text18;
    public final MyTextView text19;
    public final RelativeLayout holder47;
    public final MyTextView text20;
    public final MyMaterialSwitch switch23;
    public final RelativeLayout holder48;
    public final MyMaterialSwitch switch24;
    public final RelativeLayout holder49;
    public final MyTextView text21;
    public final RelativeLayout holder50;
    public final MyTextView text22;
    public final RelativeLayout holder51;
    public final MyTextView text23;
    public final RelativeLayout holder52;
    public final ImageView icon14;
    public final RelativeLayout holder53;
    /**
     * The MaterialToolbar is declared far from appBarLayout in the field order. The two are
     * independent fields with no link between them in this class.
     */
    public final MaterialToolbar toolbar;
    public final CardView card13;
    public final TextView label14;
    public final MyMaterialSwitch switch25;
    public final RelativeLayout holder54;
    public final MyTextView text24;
    public final RelativeLayout holder55;
    public final MyMaterialSwitch switch26;
    public final RelativeLayout holder56;
    public final MyMaterialSwitch switch27;
    public final RelativeLayout holder57;
    public final MyMaterialSwitch switch28;
    public final RelativeLayout holder58;
    public final MyMaterialSwitch switch29;
    public final RelativeLayout holder59;
    public final MyMaterialSwitch switch30;
    public final RelativeLayout holder60;

    /**
     * Takes one parameter per field, in the same order as the field declarations. With so many
     * neighbouring parameters of the same type, swapping two switches or two holders still
     * compiles and stores views under the wrong names. Check every call against this order.
     */
    public SettingsBinding(CoordinatorLayout rootView, ImageView icon1, RelativeLayout holder1, MyTextView text1,
            MyTextView text2, RelativeLayout holder2, MyMaterialSwitch switch1, RelativeLayout holder3,
            MyAppBarLayout appBarLayout, TextView label1, CardView card1, TextView label2, CardView card2,
            TextView label3, MyMaterialSwitch switch2, RelativeLayout holder4, MyTextView text3,
            RelativeLayout holder5, CardView card3, MyMaterialSwitch switch3, RelativeLayout holder6,
            MyMaterialSwitch switch4, RelativeLayout holder7, RelativeLayout holder8, ImageView icon2,
            MyTextView text4, RelativeLayout holder9, MyTextView text5, MyMaterialSwitch switch5,
            RelativeLayout holder10, ImageView icon3, RelativeLayout holder11, ImageView icon4,
            RelativeLayout holder12, MyTextView text6, RelativeLayout holder13, RelativeLayout holder14,
            MyTextView text7, MyMaterialSwitch switch6, RelativeLayout holder15, ImageView icon5,
            RelativeLayout holder16, ImageView icon6, RelativeLayout holder17, MyTextView text8,
            RelativeLayout holder18, MyTextView text9, RelativeLayout holder19, CardView card4, TextView label4,
            MyMaterialSwitch switch7, RelativeLayout holder20, ImageView icon7, RelativeLayout holder21,
            MyMaterialSwitch switch8, RelativeLayout holder22, MyTextView text10, RelativeLayout holder23,
            MyTextView text11, RelativeLayout holder24, CardView card5, TextView label5, MyTextView text12,
            RelativeLayout holder25, ImageView icon8, MyTextView text13, RelativeLayout holder26, ImageView icon9,
            MyTextView text14, RelativeLayout holder27, ImageView icon10, RelativeLayout holder28, TextView label6,
            CardView card6, TextView label7, MyTextView text15, RelativeLayout holder29, NestedScrollView scrollView,
            CardView card7, TextView label8, MyMaterialSwitch switch9, RelativeLayout holder30, CardView card8,
            TextView label9, CardView card9, TextView label10, ImageView icon11, RelativeLayout holder31,
            PurchaseThankYouItem purchaseThankYouItem, CardView card10, TextView label11, MyMaterialSwitch switch10,
            RelativeLayout holder32, CardView card11, TextView label12, MyMaterialSwitch switch11,
            RelativeLayout holder33, MyMaterialSwitch switch12, RelativeLayout holder34, MyMaterialSwitch switch13,
            RelativeLayout holder35, MyMaterialSwitch switch14, RelativeLayout holder36, MyMaterialSwitch switch15,
            RelativeLayout holder37, MyMaterialSwitch switch16, RelativeLayout holder38, MyMaterialSwitch switch17,
            RelativeLayout holder39, MyMaterialSwitch switch18, RelativeLayout holder40, MyMaterialSwitch switch19,
            RelativeLayout holder41, RelativeLayout holder42, ImageView icon12, ImageView icon13, MyTextView text16,
            MyMaterialSwitch switch20, RelativeLayout holder43, MyMaterialSwitch switch21, RelativeLayout holder44,
            MyMaterialSwitch switch22, RelativeLayout holder45, CardView card12, TextView label13, MyTextView text17,
            RelativeLayout holder46, MyTextView text18, MyTextView text19, RelativeLayout holder47,
            MyTextView text20, MyMaterialSwitch switch23, RelativeLayout holder48, MyMaterialSwitch switch24,
            RelativeLayout holder49, MyTextView text21, RelativeLayout holder50, MyTextView text22,
            RelativeLayout holder51, MyTextView text23, RelativeLayout holder52, ImageView icon14,
            RelativeLayout holder53, MaterialToolbar toolbar, CardView card13, TextView label14,
            MyMaterialSwitch switch25, RelativeLayout holder54, MyTextView text24, RelativeLayout holder55,
            MyMaterialSwitch switch26, RelativeLayout holder56, MyMaterialSwitch switch27, RelativeLayout holder57,
            MyMaterialSwitch switch28, RelativeLayout holder58, MyMaterialSwitch switch29, RelativeLayout holder59,
            MyMaterialSwitch switch30, RelativeLayout holder60) {
        // Assignments run in the same order as the parameters. Each field refers to exactly the
        // object passed, null included, and being final it cannot be reassigned afterwards.
        this.rootView = rootView;
        this.icon1 = icon1;
        this.holder1 = holder1;
        this.text1 = text1;
        this.text2 = text2;
        this.holder2 = holder2;
        this.switch1 = switch1;
        this.holder3 = holder3;
        this.appBarLayout = appBarLayout;
        this.label1 = label1;
        this.card1 = card1;
        this.label2 = label2;
        this.card2 = card2;
        this.label3 = label3;
        this.switch2 = switch2;
        this.holder4 = holder4;
        this.text3 = text3;
        this.holder5 = holder5;
        this.card3 = card3;
        this.switch3 = switch3;
        this.holder6 = holder6;
        this.switch4 = switch4;
        this.holder7 = holder7;
        this.holder8 = holder8;
        this.icon2 = icon2;
        this.text4 = text4;
        this.holder9 = holder9;
        this.text5 = text5;
        this.switch5 = switch5;
        this.holder10 = holder10;
        this.icon3 = icon3;
        this.holder11 = holder11;
        this.icon4 = icon4;
        this.holder12 = holder12;
        this.text6 = text6;
        this.holder13 = holder13;
        this.holder14 = holder14;
        this.text7 = text7;
        this.switch6 = switch6;
        this.holder15 = holder15;
        this.icon5 = icon5;
        this.holder16 = holder16;
        this.icon6 = icon6;
        this.holder17 = holder17;
        this.text8 = text8;
        this.holder18 = holder18;
        this.text9 = text9;
        this.holder19 = holder19;
        this.card4 = card4;
        this.label4 = label4;
        this.switch7 = switch7;
        this.holder20 = holder20;
        this.icon7 = icon7;
        this.holder21 = holder21;
        this.switch8 = switch8;
        this.holder22 = holder22;
        this.text10 = text10;
        this.holder23 = holder23;
        this.text11 = text11;
        this.holder24 = holder24;
        this.card5 = card5;
        this.label5 = label5;
        this.text12 = text12;
        this.holder25 = holder25;
        this.icon8 = icon8;
        this.text13 = text13;
        this.holder26 = holder26;
        this.icon9 = icon9;
        this.text14 = text14;
        this.holder27 = holder27;
        this.icon10 = icon10;
        this.holder28 = holder28;
        this.label6 = label6;
        this.card6 = card6;
        this.label7 = label7;
        this.text15 = text15;
        this.holder29 = holder29;
        // scrollView is assigned in the middle of the list because it sits there among the
        // parameters, not because fields are grouped by type.
        this.scrollView = scrollView;
        this.card7 = card7;
        this.label8 = label8;
        this.switch9 = switch9;
        this.holder30 = holder30;
        this.card8 = card8;
        this.label9 = label9;
        this.card9 = card9;
        this.label10 = label10;
        this.icon11 = icon11;
        this.holder31 = holder31;
        this.purchaseThankYouItem = purchaseThankYouItem;
        this.card10 = card10;
        this.label11 = label11;
        this.switch10 = switch10;
        this.holder32 = holder32;
        this.card11 = card11;
        this.label12 = label12;
        this.switch11 = switch11;
        this.holder33 = holder33;
        this.switch12 = switch12;
        this.holder34 = holder34;
        this.switch13 = switch13;
        this.holder35 = holder35;
        this.switch14 = switch14;
        this.holder36 = holder36;
        this.switch15 = switch15;
        this.holder37 = holder37;
        this.switch16 = switch16;
        this.holder38 = holder38;
        this.switch17 = switch17;
        this.holder39 = holder39;
        this.switch18 = switch18;
        this.holder40 = holder40;
        this.switch19 = switch19;
        this.holder41 = holder41;
        this.holder42 = holder42;
        this.icon12 = icon12;
        this.icon13 = icon13;
        this.text16 = text16;
        this.switch20 = switch20;
        this.holder43 = holder43;
        this.switch21 = switch21;
        this.holder44 = holder44;
        this.switch22 = switch22;
        this.holder45 = holder45;
        this.card12 = card12;
        this.label13 = label13;
        this.text17 = text17;
        this.holder46 = holder46;
        this.text18 = text18;
        this.text19 = text19;
        this.holder47 = holder47;
        this.text20 = text20;
        this.switch23 = switch23;
        this.holder48 = holder48;
        this.switch24 = switch24;
        this.holder49 = holder49;
        this.text21 = text21;
        this.holder50 = holder50;
        this.text22 = text22;
        this.holder51 = holder51;
        this.text23 = text23;
        this.holder52 = holder52;
        this.icon14 = icon14;
        this.holder53 = holder53;
        this.toolbar = toolbar;
        this.card13 = card13;
        this.label14 = label14;
        this.switch25 = switch25;
        this.holder54 = holder54;
        this.text24 = text24;
        this.holder55 = holder55;
        this.switch26 = switch26;
        this.holder56 = holder56;
        this.switch27 = switch27;
        this.holder57 = holder57;
        this.switch28 = switch28;
        this.holder58 = holder58;
        this.switch29 = switch29;
        this.holder59 = holder59;
        this.switch30 = switch30;
        // The last assignment. After it every field holds its final value, so field reads and
        // getRoot see a fully set object once the constructor returns.
        this.holder60 = holder60;
    }

    @Override
    public final View getRoot() {
        // Returns the CoordinatorLayout passed as the first constructor argument, with no lookup
        // or cast, so a null given there is returned as null.
        return rootView;
    }
}
