package com.alnelix.mobile;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import java.util.Locale;
import java.util.Objects;

/**
 * Holds no fields and declares no constructor, so the fragment framework uses the implicit
 * no-argument constructor when it recreates this fragment, for instance after a configuration
 * change. Everything shown is rebuilt from getArguments() and MainActivity.profile each time the
 * view is created. Callers choose the document by putting a "pruvies" string, and for remote pages
 * a "url" string, into the Bundle given to setArguments before the fragment is shown, because
 * onViewCreated dereferences getArguments() without a check.
 */
public class ConditionEtPolituqe extends Fragment {
    
    /**
     * Returns the inflated layout after applying the profile's language to the process default
     * Locale and to the Resources configuration. The locale step comes after inflation, so any
     * text the layout resolved while inflating was looked up under the configuration in force
     * before this call. The new language affects lookups made later through the same Resources,
     * and any formatting that falls back on Locale.getDefault(). The returned view is then handed
     * to onViewCreated, which chooses the WebView content.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. With true, inflate would also attach the view here and return the
        // container instead of the layout root, so this method would hand back the wrong view.
        // container only supplies layout parameters for the root and may be null when the fragment
        // has no parent view. The inflated layout has to hold the WebView with id text1 that
        // onViewCreated looks up.
        View view= inflater.inflate(R.layout.fragment_condition_et_politique, container, false);
        // Fragment.getResources() goes through requireContext(), so it throws
        // IllegalStateException when the fragment is detached; onCreateView runs only while the
        // fragment is attached, so that cannot happen here. The object returned belongs to the
        // attached context, so the update below mutates shared state, and other screens reading
        // resources through the same context see the new language as well.
        Resources resources = getResources();
        // The Configuration returned is the one the Resources hold, and setLocale below edits it
        // in place. updateConfiguration is still called afterwards, because changing the object
        // alone does not make the Resources reload their locale-dependent lookups; without that
        // call, strings would keep resolving for the previous language even though the
        // configuration object already names the new one.
        Configuration config = resources.getConfiguration();
        // getLang() must not return null, since the Locale constructor throws NullPointerException
        // on a null language. Only a language is given, with no country or variant, so a profile
        // value of "ar" yields the locale ar and "fr" yields fr. The same string is read again in
        // onViewCreated to pick the markup, so both steps depend on the profile keeping one value
        // while the view is built.
        Locale locale = new Locale(MainActivity.profile.getLang());
        // setDefault changes the default locale of the whole process, not just this screen. From
        // here on, code anywhere in the app that formats numbers or dates, or changes letter case,
        // without naming a locale uses this language. Nothing here restores the earlier default,
        // so it stays until other code sets it again, and reopening this fragment with a different
        // profile language switches it once more.
        Locale.setDefault(locale);
        // Besides storing the locale, Configuration.setLocale derives the layout direction from
        // it, so with "ar" the configuration becomes right-to-left and with "fr" it stays
        // left-to-right. That direction applies to views laid out from these Resources afterwards;
        // it does not change the direction of the HTML in the WebView, which the markup in
        // onViewCreated sets for itself.
        config.setLocale(locale);
        // Pushes the edited configuration into the Resources together with their current display
        // metrics, so density and screen size stay as they were and only the locale-related values
        // change. After this call, strings and other resources fetched through these Resources
        // resolve for the new language. Because this runs in every onCreateView, recreating the
        // view reapplies whatever language the profile holds at that moment.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        // The fragment manager takes this view, places it in the container and passes the same
        // object to onViewCreated, where the WebView inside it is configured. By then the locale
        // change above is already in effect for anything that method reads from resources.
        return view;
    }

    /**
     * Chooses what the WebView shows. The "pruvies" argument is tested in order: "url", then
     * "condition", and every other value takes the last branch; inside the two built-in branches
     * the profile language then chooses Arabic or French markup. Only the "url" branch installs a
     * WebViewClient and changes settings, so the built-in documents render with WebView defaults,
     * under which JavaScript is off. savedINstateInstance is only forwarded to the superclass;
     * nothing is restored from it, since the content is recomputed from the arguments every time.
     */
    @Override
    public void onViewCreated(View view, Bundle savedINstateInstance){
        // The superclass runs first, with the same view and saved state, before this fragment
        // touches any child view.
        super.onViewCreated(view, savedINstateInstance);
        // The layout must contain a WebView with the id text1. findViewById is generic, so its
        // result is cast to WebView at this assignment: a view of another type under that id
        // throws ClassCastException here, and an absent id leaves webView null for the calls
        // below.
        WebView webView  = view.findViewById(R.id.text1);


        // getString returns null when the key is missing, and equals is then invoked on that
        // result, so every caller must supply "pruvies". The comparison is exact and
        // case-sensitive: "url" enters this branch, while "URL" or "url " with a trailing space
        // fail both this test and the "condition" test and end up showing the privacy notice in
        // the last branch.
        if (getArguments().getString("pruvies").equals("url")){
            webView.setWebViewClient(new WebViewClient());
            // The address is the "url" string from the same arguments Bundle and is handed to the
            // WebView as given, so the caller alone decides which page this screen opens.
            webView.loadUrl(getArguments().getString("url"));
            // Image resources on the page are loaded and drawn. This one setting governs all
            // images, including those embedded as data: URIs, so turning it off would stop every
            // image on the page from loading.
            webView.getSettings().setLoadsImagesAutomatically(true);
            // Working with setUseWideViewPort on the next line, overview mode makes the page open
            // zoomed out so its whole layout width fits the view. For example, a page laid out
            // 1000 CSS pixels wide in a view 400 density-independent pixels wide starts at a scale
            // of 400 / 1000 = 0.4, and the reader zooms in from there.
            webView.getSettings().setLoadWithOverviewMode(true);
            // With the wide viewport, the width from a page's viewport meta tag is honoured, and a
            // page that gives no width is laid out in a wide, desktop-style viewport instead of
            // one as narrow as the view; overview mode above then scales that width down to the
            // screen.
            webView.getSettings().setUseWideViewPort(true);
            // Permits zooming at all; whether the reader can actually zoom also depends on the
            // built-in zoom mechanisms turned on next, so both this line and the next are needed
            // for pinch zoom.
            webView.getSettings().setSupportZoom(true);
            // Turns on the WebView's built-in zoom mechanisms, which cover both pinch gestures and
            // on-screen zoom buttons; the next line removes the buttons and keeps the gestures.
            webView.getSettings().setBuiltInZoomControls(true);
            // Hides the on-screen zoom buttons that built-in zoom would otherwise overlay on the
            // page, leaving pinch gestures as the only way to change the scale.
            webView.getSettings().setDisplayZoomControls(false);
            // Enables the DOM storage API, so scripts on the loaded page can read and write
            // localStorage and sessionStorage; pages that keep state there cannot use it while
            // this setting is off.
            webView.getSettings().setDomStorageEnabled(true);
            // JavaScript is off by default in a WebView; this turns it on for the remote page, and
            // the DOM storage setting above only matters because scripts can now run. The built-in
            // terms and privacy documents never reach these lines, so they keep JavaScript off.
            webView.getSettings().setJavaScriptEnabled(true);
            // Scrollbars are drawn over the content inside the padding area instead of reserving
            // space beside it, so the page keeps the full view width for its layout.
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // Keeps the scrollbars permanently visible rather than fading them out once scrolling
            // stops, so the reader can see their position in a long page at any time.
            webView.setScrollbarFadingEnabled(false);
            // The anonymous subclass overrides only shouldOverrideUrlLoading; every other callback
            // keeps WebViewClient's default behaviour, including keeping ordinary navigation
            // inside this view. As an inner class it holds a reference to this fragment, which
            // lets it call the fragment's startActivity, and the WebView keeps that reference for
            // as long as it holds the client.
            webView.setWebViewClient(new WebViewClient() {

                // Called before the WebView follows a navigation that came from page content, such
                // as a tapped link or a redirect. Returning true means the app has handled the URL
                // and the WebView does not load it; returning false lets the WebView load it
                // itself. Newer platform versions call the request-based overload, whose default
                // implementation forwards the URL string here. The parameter view shadows
                // onViewCreated's view, so inside this method it is the WebView doing the
                // navigating.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    if (url.startsWith("fb://")) {

                        // The try wraps both building and starting the intent, and it catches
                        // Exception rather than one specific type, so any failure from either
                        // step, whether no installed app handles this kind of link or the fragment
                        // is detached, moves control to the fallback instead of escaping this
                        // callback.
                        try {
                            Intent intentApp = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // This is the fragment's startActivity, so the fragment must still be
                            // attached when the link is tapped; when it is not, the call throws,
                            // and when no activity matches the Uri the platform throws
                            // ActivityNotFoundException. Either exception lands in the catch
                            // below.
                            startActivity(intentApp);
                            return true;

                        } catch (Exception ignored) {
                            // No app can open the fb:// link, show the profile on the web instead
                            view.loadUrl(url.replace("fb://profile/", "https://www.facebook.com/profile.php?id="));

                            return true;
                        }

                    }
                    return false;
                }

            });
        }else if (Objects.equals(getArguments().getString("pruvies"), "condition")){

            // The Arabic markup is chosen only when getLang() returns exactly "ar"; any other
            // value, such as "fr" or "en", falls to the French markup in the else part. The
            // language is read again from the static profile instead of from the locale set in
            // onCreateView, so each choice follows whatever the profile holds when that method
            // runs.
            if (MainActivity.profile.getLang().equals("ar")){
                // loadDataWithBaseURL takes the markup as a Java string, so Arabic letters and
                // characters such as # and % need no percent-encoding, which loadData would
                // require. The null base URL makes about:blank the base, the mime type is
                // text/html, and the null encoding and null history URL leave those at their
                // defaults. The whole page sits in an html element with dir="rtl", so headings,
                // paragraphs and lists run right to left. The document is a literal string, so
                // changing these terms means editing this text.
                webView.loadDataWithBaseURL(null, "<html dir=\"rtl\" lang=\"\"><body><div class=\"container mt-20 mb-20\">\n" +
                        "        <h2 class=\"text-center\"><strong>الشروط واتفاقية الاستخدام</strong></h2>\n" +
                        "\n" +
                        "    <p>مرحبًا بك في نيكسورا، متجر إلكتروني جزائري، هذه هي الشروط والأحكام التي تحكم وصولك إلى واستخدام الموقع ونطاقاته الفرعية والمواقع والخدمات والأدوات التابعة له. بقبولك لهذه الشروط والأحكام وباستخدامك للموقع، فإنك تقر بأنك توافق على الالتزام بهذه الشروط والأحكام ولن تخرقها كمستخدم<span dir=\"LTR\">.</span></p>\n" +
                        "    \n" +
                        "    <p>اتفاقية المستخدم هذه سارية المفعول عند القبول، إذا كنت لا توافق على الالتزام باتفاقية المستخدم هذه، فيرجى عدم الدخول إلى هذا الموقع أو التسجيل به أو استخدامه. قبل أن تصبح أو تستمر كعضو في الموقع، يجب أن تقرأ وتوافق على اتفاقية المستخدم وسياسة الخصوصية ويمكنك الاطلاع على (“سياسة الخصوصية”)<span dir=\"LTR\">.</span></p>\n" +
                        "    \n" +
                        "    <p>يجب عليك قراءة اتفاقية المستخدم هذه وسياسة الخصوصية والوصول إليها وقراءة جميع المعلومات المرتبطة الأخرى المشار إليها في اتفاقية المستخدم هذه، لأن هذه المعلومات تحتوي على مزيد من الشروط والأحكام التي تنطبق عليك كمستخدم لمتجر نيكسورا، يتم دمج هذه المعلومات المرتبطة بما في ذلك على سبيل المثال لا الحصر سياسة الخصوصية بالرجوع إلى اتفاقية المستخدم هذه<span dir=\"LTR\">.</span></p>\n" +
                        "    \n" +
                        "    <p>&nbsp;</p>\n" +
                        "    \n" +
                        "    <p><strong>أهلية الحصول على العضوية</strong></p>\n" +
                        "    \n" +
                        "    <ul>\n" +
                        "        <li>يرغب موقع نيكسورا في التأكد من قدرة أعضائه على تكوين عقود ملزمة قانونيا، بالإضافة إلى عدم قيام القاصرين بشراء محتوى غير مناسب، ولذلك فإن العضوية في الموقع غير متاحة للأشخاص الذين تقل أعمارهم عن 18 عامًا<span dir=\"LTR\">.</span></li>\n" +
                        "        <li>بناء على هذا أنت تقر بأن عمرك 18 عامًا أو أكثر من 18 عامًا قبل أن تصبح عضوًا في الموقع، مع عدم الإخلال بأية حقوق من موقع نيكسورا بموجب اتفاقية المستخدم هذه أو القانون، يحتفظ موقعنا بحق تقييد أو سحب الوصول إلى الموقع أو عضوية أي شخص إذا اعتقدنا أن هذا الشخص تحت سن 18 عاما<span dir=\"LTR\">.</span></li>\n" +
                        "        <li>الموقع غير متاح للأشخاص الذين تم تعليق العضوية أو سحبها من قبل نيكسورا، علاوة على ذلك إذا كنت تقوم بالتسجيل ككيان تجاري، فإنك تقر بأن لديك السلطة لإلزام هذا الكيان باتفاقية المستخدم هذه وأنك وكيان العمل سوف يمتثلان لجميع القوانين السارية المتعلقة بالمتاجرة عبر الإنترنت، لا يجوز لأي شخص أو كيان تجاري التسجيل كعضو في الموقع أكثر من مرة<span dir=\"LTR\">.</span></li>\n" +
                        "        <li>العضوية على الموقع مجانية، لا يفرض موقعنا أي رسوم مقابل التصفح، وتقديم العطاءات، وشراء المنتجات المدرجة على الموقع<span dir=\"LTR\">.</span></li>\n" +
                        "        <li>عندما تقوم بالتسجيل كعضو في الموقع، سيُطلب منك تقديم بعض المعلومات وتسجيل اسم المستخدم وكلمة المرور للاستخدام على هذا الموقع<span dir=\"LTR\">.</span></li>\n" +
                        "    </ul>\n" +
                        "    \n" +
                        "    <p><strong>بحصولك على العضوية تكون قد وافقت على ما يلي</strong><strong><span dir=\"LTR\">:</span></strong></p>\n" +
                        "    \n" +
                        "    <ul>\n" +
                        "        <li>أنت مسؤول عن الحفاظ على سرية، وتقييد الوصول إلى حسابك وكلمة المرور الخاصة بك واستخدامه، وتقبل المسؤولية عن جميع الأنشطة التي تحدث تحت حسابك وكلمة المرور الخاصة بك. أنت توافق على الفور بإخطار نيكسورا بأي استخدام غير مصرح به لكلمة مرورك أو حسابك أو أي خرق آخر للأمن، في أي حال من الأحوال لن يكون نيكسورا مسؤولا عن أي خسارة أو خسارة مباشرة أو غير مباشرة أو تبعية أو شهرة أو ضرر من أي نوع ناتج عن الكشف عن اسم المستخدم و / أو كلمة المرور الخاصة بك<span dir=\"LTR\">.</span></li>\n" +
                        "        <li>لا يجوز لك استخدام حساب شخص آخر في أي وقت، دون إذن صريح من صاحب الحساب، أنت توافق على تعويض موقع نيكسورا عن أي استخدام غير لائق أو غير مصرح به أو غير قانوني لحسابك من جانبك أو من قبل أي شخص يحصل على حق الوصول إلى الموقع أو الخدمات أو غير ذلك باستخدام اسم المستخدم وكلمة المرور المخصصين لك، سواء أكنت قد سمحت بهذا الوصول أم لا<span dir=\"LTR\">.</span></li>\n" +
                        "        <li>سوف تقدم معلومات حقيقية ودقيقة وحديثة وكاملة عن نفسك كما هو مطلوب من نموذج التسجيل في موقعنا (“بيانات التسجيل”). لا يجب عليك استخدام أي معلومات حساسة مثل كلمات المرور أو معلوماتك الأخرى الخاصة كاسم المستخدم لأن هذا ليس في صالحك بالدرجة الأولى. سوف تحافظ على بيانات التسجيل وتحديثها على الفور للحفاظ على صحتها ودقتها لاستلام البضائع والشحنات دون مشاكل، إذا قمت بتوفير أي معلومات غير صحيحة أو غير دقيقة أو غير كاملة فأنت من سيتحمل مسؤولية عدم توصلك بالشحنة الخاصة بك<span dir=\"LTR\">.</span></li>\n" +
                        "        <li>لا يجب عليك بيع عضويتك أو نشر معلومات الدخول الخاصة بها مع أشخاص عدة في نفس الوقت أو عرضها مجانا على إحدى المنصات الاجتماعية أو المنتديات أو مدونة، حيث غالبا إذا شعرنا أن العضوية تستخدم من جهات عدة وتقوم بتنفيذ طلبات عديدة وفق سلوكيات مشبوهة سيتم ايقافها<span dir=\"LTR\">.</span></li>\n" +
                        "    </ul>\n" +
                        "    \n" +
                        "    <p>&nbsp;</p>\n" +
                        "    \n" +
                        "    <p><strong>التواصل معنا</strong></p>\n" +
                        "    \n" +
                        "    <p>باستخدامك نيكسورا أنت توافق على أننا قد نتواصل معك عن طريق البريد الإلكتروني أو عن طريق نشر إشعارات على الموقع. أنت توافق على أن جميع الاتفاقيات والإخطارات والاتصالات الأخرى التي نقدمها لك إلكترونياً تلبي أي متطلبات قانونية بأن تكون هذه الاتصالات كتابية<span dir=\"LTR\">.</span></p>\n" +
                        "    \n" +
                        "    <p>يتطلب نيكسورا موافقتك خلال عملية التسجيل على إرسال رسائل إلكترونية ترويجية لإعلامك بأية تغييرات أو ميزات أو أنشطة ترويجية جديدة تمت إضافتها إلى الموقع. إذا قررت في أي وقت عدم رغبتك في تلقي رسائل البريد الإلكتروني الترويجية، فيمكنك إلغاء تلقي رسائل البريد الإلكتروني الترويجية هذه بالنقر فوق الارتباط الموجود في أسفل أي بريد إلكتروني ترويجي<span dir=\"LTR\">.</span></p>\n" +
                        "    \n" +
                        "    <p>&nbsp;</p>\n" +
                        "    \n" +
                        "    <p><strong>تلبية الطلبات</strong></p>\n" +
                        "    \n" +
                        "    <p>يجوز لنا قبول أو رفض طلبك في بعض الحالات، مثل عدم توفر المنتج الذي طلبته ونفاده من مخازننا، مع التأكيد على أننا نحرص على تحديث بيانات موقعنا بشكل مستمر لتفادي أي سوء تفاهم. يمكننا رفض التعامل مع أحد العملاء لسبب معين، مثل أننا تلقينا منه معاملة سيئة عند الدفع أو أننا اكتشفنا انه تلاعب بنا وسبب لنا خسائر معينة<span dir=\"LTR\">.</span></p>\n" +
                        "    \n" +
                        "    <ul>\n" +
                        "        <li>عادة تتوفر منتجاتنا لشحنها إلى أي مكان في الجزائر، لكن أحيانا قد لا تكون لدينا قدرة لشحن بعض المنتجات إلى مدن أو مناطق معينة، ولهذا قد نرفض الطلب مع اعتذارنا للزبون<span dir=\"LTR\">.</span></li>\n" +
                        "        <li>يمكنك تقديم طلبك عبر الموقع بخطوات سهلة وبسيطة المفروض لا تتجاوز دقيقة واحدة لإنشاء طلبك وتأكيده<span dir=\"LTR\">.</span></li>\n" +
                        "        <li>كل المنتجات المعروضة متوفرة في مستودعاتنا وسيتم تجهيزها وإرسالها مباشرة بعد تأكيد طلبك عبر موقعنا الإلكتروني، إلا المنتجات التي تجد فيها وسم: غير متوفر في المخزون<span dir=\"LTR\">.</span></li>\n" +
                        "        <li>يتم إرسال طلبك مباشرة بعد تأكيده بالاتصال بك هاتفيا من طرف فريق خدمة الزبائن، إلا في حالة تفعيل خاصية إرسال الطلبيات لك بدون الاتصال بك</li>\n" +
                        "        <li>نلتزم في نيكسورا بتوفير معلومات دقيقة وصحيحة على كل المنتجات المعروضة في موقعنا مع إرفاقها بصور واضحة من عدة زوايا لكل منتج.</li>\n" +
                        "    </ul>\n" +
                        "    \n" +
                        "    <p><strong>توصيل الطلبيات</strong></p>\n" +
                        "    \n" +
                        "    <p>نوعية وجودة خدمة التوصيل من الأمور التي نوليها اهتمام كبيرة ونعمل على تحسينها بشكل مستمر، لذلك نحرص على اختيار أفضل وكلاء التوصيل، لنوفر لكم تجربة تسوق ممتعة ومضمونة</p>\n" +
                        "    \n" +
                        "    <ul>\n" +
                        "        <li>نيكسورا بالتعاون مع شركاء التوصيل، لا يمكنه في أي حال ضمان جدول زمني دقيق لتسليم طلبيتك، ولكننا نشجعك على اعلامنا بأوقاتك المفضلة لنحاول تجنب أي إزعاج لجميع الأطراف المعنية.</li>\n" +
                        "        <li>يلتزم الزبون بتحمل مسؤولية التحقق من صحة وسلامة ووجود كامل المنتجات اثناء استلامه طلبيته، وفي حالة وجود أي مشكلة يجب إعلامنا خلال أقل من 24 ساعة بالاتصال على الرقم 0500000000</li>\n" +
                        "        <li>نقوم بإرسال الطلبيات في تغليف محكم، ولهذا يلتزم الزبون بعدم قبول استلام أي علبة أو طرد كان مفتوح مسبقا، وفي حالة عكس ذلك يرجى التواصل معنا فورا خدمة الزبائن قبل استلام طلبيته.</li>\n" +
                        "        <li>رسوم التوصيل مشمولة في المبلغ الكلي للطلبية وهو المبلغ المكتوب في الفاتورة الملصقة فوق الطرد، في حالة طلب وكيل التوصيل أي مبلغ إضافي على المبلغ المكتوب في فاتورة الطلبية يرجى الاتصال بنا فورا للتبليغ عنه.</li>\n" +
                        "        <li>في حالة وجود أي مشكلة أو سوء تصرف من وكيل التوصيل يجب الاتصال فورا بخدمة الزبائن على الرقم التالي: 0500000000 وسنكون سعداء بحل أي مشكلة لديكم وإرضائكم.</li>\n" +
                        "    </ul>\n" +
                        "    \n" +
                        "    <p><strong>توضيحات مهمة للغاية</strong></p>\n" +
                        "    \n" +
                        "    <ul>\n" +
                        "        <li>متجر نيكسورا ليس منصة للمزاد ولا بنكًا، ولا يقدم مزادات أو خدمات مصرفية، الموقع عبارة عن منصة على الإنترنت تسمح بشراء المنتجات التي نوفرها، ويمكننا مستقبلا أن نفتح الباب للتجار والموردين للبيع على المنصة مباشرة.</li>\n" +
                        "        <li>يمكننا أن نغير أسعار المنتجات، سواء من خلال تخفيضها أو رفعها، حسب سعر السوق وأيضا الطلب عليها وعروض التخفيضات التي نقدمها بشكل محدود وفي المناسبات المختلفة.</li>\n" +
                        "        <li>ليس لديك الحق في كتابة مراجعات مسيئة تتضمن السب والشتم والألفاظ البديئة، يحق لنا حذف مراجعتك في هذه الحالة بدون الرجوع إليك.</li>\n" +
                        "        <li>وليس لديك الحق أيضا في الكذب بهذه المراجعات سواء للحصول على تعويض معين أو تشويه صورة المتجر او للترويج للمنتج.</li>\n" +
                        "        <li>ما دمنا نقوم بتسوية المشكلة عبر الدعم الفني، لا يحق لك بأي طريقة من الطرق نشر محادثاتنا عبر المنتديات والشبكات الاجتماعية ومحاولة الضغط علينا، هذا لا يساعدك في حل مشكلتك.</li>\n" +
                        "        <li>لا يحق لك أن تستخدم خدماتنا بأي طريقة من شأنها أن تضر بالمنصة أو توقفها عن العمل أو تسبب مشاكل لبقية المستخدمين.</li>\n" +
                        "    </ul>\n" +
                        "    \n" +
                        "    <p><strong>حقوق الملكية الفكرية</strong></p>\n" +
                        "    \n" +
                        "    <p>جميع المحتويات المضمّنة في الموقع، بما في ذلك على سبيل المثال لا الحصر، النصوص والرسومات والشعارات ورموز الأزرار والصور والمقاطع الصوتية والتنزيلات الرقمية وتصنيفات البيانات والبرمجيات، هي ملكية وحقوق التأليف والنشر الخاصة بموقع نيكسورا ومستخدميها موردي المحتوى أو مرخصيها ومحمية بموجب حقوق النشر أو العلامات التجارية أو براءات الاختراع أو غيرها من حقوق وقوانين الملكية الفكرية.</p>\n" +
                        "    \n" +
                        "    <p>لا يجب على المتاجر المنافسة أو مواقع أخرى نسخ النصوص والعناوين وتنزيل الصور من موقعنا، ويعد هذا انتهاكا فاضحا لحقوقنا، ويمكننا اللجوء في هذه الحالة إلى الجهات التي يمكننا من خلالها الدفاع عن حقوقنا.</p>\n" +
                        "    \n" +
                        "    <p>&nbsp;</p>\n" +
                        "    \n" +
                        "    <p><strong>سياسة استبدال السلع:</strong></p>\n" +
                        "    \n" +
                        "    <p>بشرائك من نيكسورا أنت توافق على سياسة الاستبدال والاسترجاع الخاصة بمتجرنا وهي كالتالي:</p>\n" +
                        "    \n" +
                        "    <p>&nbsp;</p>\n" +
                        "    \n" +
                        "    <p><strong>الحالات التي لا يمكن استبدال السلع فيها:</strong></p>\n" +
                        "    \n" +
                        "    <ul>\n" +
                        "        <li>عند تقديم طلب الاستبدال بعد الوقت محدد لذلك، وهو 7 أيام من تاريخ استلام الطلبية.</li>\n" +
                        "        <li>ضياع التغليف الأصلي للمنتج أو وجوده في حالة سيئة غير قابلة لإعادة الاستعمال، أو نقص أي من الإكسسوارات الخاصة بها.</li>\n" +
                        "        <li>عند استخدام المنتج، أو عند تلفه، أو عندما لا يكون في نفس الحالة التي قمت باستلامها به.</li>\n" +
                        "        <li>المنتجات التالفة التي يغطيها ضمان الشركة المصنعة.</li>\n" +
                        "        <li>منتجات تم العبث أو إزالة أرقامها التسلسلية.</li>\n" +
                        "        <li>قد نطلب إرسال صور أو فيديو يبين حالة المنتج قبل الموافقة على عملية استبداله.</li>\n" +
                        "    </ul>\n" +
                        "    \n" +
                        "    <p><strong>سياسة استرجاع السلع واستعادة المال:</strong></p>\n" +
                        "    \n" +
                        "    <p><span dir=\"RTL\">بشرائك من نيكسورا أنت توافق على أنه لا يمكن طلب استرداد المال إلا في حالات خاصة محددة في صفحة الاستبدال والاسترجاع.</span></p>\n" +
                        "    \n" +
                        "    </div><div class=\"container\">\n" +
                        "        <!--div class=\"ps-footer__middle\">\n" +
                        "            <div class=\"row ps-footer__category m-0\">\n" +
                        "                <!--div class=\"col-6 col-md-4 col-lg-2 p-0\">\n" +
                        "                    <div class=\"ps-footer--block\">\n" +
                        "                        <h5 class=\"ps-block__title\">Information</h5>\n" +
                        "                        <ul class=\"ps-block__list\">\n" +
                        "                            <li><a href=\"about-us.html\">About us</a></li>\n" +
                        "                            <li><a href=\"#\">Delivery information</a></li>\n" +
                        "                            <li><a href=\"#\">Privacy Policy</a></li>\n" +
                        "                            <li><a href=\"/nexorapromo\">نيكسورا عروض</a></li>\n" +
                        "                            <li><a href=\"#\">Terms &amp; Conditions</a></li>\n" +
                        "                        </ul>\n" +
                        "                    </div>\n" +
                        "                </div-->\n" +
                        "                <!--div class=\"col-6 col-md-4 col-lg-2 p-0\">\n" +
                        "                    <div class=\"ps-footer--block\">\n" +
                        "                        <h5 class=\"ps-block__title\">Account</h5>\n" +
                        "                        <ul class=\"ps-block__list\">\n" +
                        "                            <li><a href=\"#\">My account</a></li>\n" +
                        "                            <li><a href=\"#\">My orders</a></li>\n" +
                        "                            <li><a href=\"#\">Returns</a></li>\n" +
                        "                            <li><a href=\"#\">Shipping</a></li>\n" +
                        "                            <li><a href=\"wishlist.html\">Wishlist</a></li>\n" +
                        "                        </ul>\n" +
                        "                    </div>\n" +
                        "                </div>\n" +
                        "\n" +
                        "                <div class=\"col-6 col-md-4 col-lg-2 p-0\">\n" +
                        "                    <div class=\"ps-footer--block\">\n" +
                        "                        <h5 class=\"ps-block__title\">Marques</h5>\n" +
                        "                        <ul class=\"ps-block__list\">\n" +
                        "                            <li><a href=\"/Search?keyword=Total\">Total tools</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Emtop\">Emtop</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Bosch\">Bosch</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Toptul\">Toptul</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Worcraft\">Worcraft</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Sonashi\">Sonashi</a></li>\n" +
                        "                        </ul>\n" +
                        "                    </div>\n" +
                        "                </div>\n" +
                        "                \n" +
                        "\n" +
                        "            </div>\n" +
                        "        </div-->\n" +
                        "        <div class=\"ps-footer--bottom\">\n" +
                        "            <div class=\"row\">\n" +
                        "                <div class=\"col-12 col-md-6\">\n" +
                        "                    <nav class=\"nav\">\n" +
                        "                         Copyright ©. 2021-2023 <b> nexora.example </b> Inc. Tous droits réservés.\n" +
                        "                    </nav>\n" +
                        "                </div>\n" +
                        "                \n" +
                        "            </div>\n" +
                        "        </div>\n" +
                        "    </div></body></html>", "text/html", null, null);
            }else {
                webView.loadDataWithBaseURL(null, "<div class=\"container mt-20 mb-20\">\n" +
                        "        <p>&nbsp;</p>\n" +
                        "\n" +
                        "    <h2 class=\"text-center\"><strong>Conditions d'utilisation</strong></h2>\n" +
                        "    \n" +
                        "    <p>Bienvenue sur Nexora, une boutique en ligne algérienne, voici les termes et conditions qui régissent votre accès et votre utilisation du site, de ses sous-domaines, sites, services et outils. En acceptant ces Termes et Conditions et en utilisant le Site Web, vous reconnaissez que vous acceptez d'être lié par ces Termes et Conditions et que vous ne les violerez pas en tant qu'Utilisateur.</p>\n" +
                        "    \n" +
                        "    <p>Cet accord d'utilisation entre en vigueur dès son acceptation. Si vous n'acceptez pas d'être lié par cet accord d'utilisation, veuillez ne pas accéder, vous inscrire ou utiliser ce site. Avant de devenir ou de continuer en tant que membre du Site, vous devez lire et accepter les Conditions d'utilisation et la Politique de confidentialité (la «&nbsp;Politique de confidentialité&nbsp;»).</p>\n" +
                        "    \n" +
                        "    <p>Vous devez lire et accéder à cet accord d'utilisation et à cette politique de confidentialité et lire toutes les autres informations liées mentionnées dans cet accord d'utilisation, car ces informations contiennent d'autres termes et conditions qui s'appliquent à vous en tant qu'utilisateur de la boutique Nexora, ces informations liées sont combinées, y compris mais sans s'y limiter Cette politique de confidentialité est limitée par référence au présent contrat d'utilisation.</p>\n" +
                        "    \n" +
                        "    <p>&nbsp;</p>\n" +
                        "    \n" +
                        "    <p><strong>Admissibilité à l'adhésion</strong></p>\n" +
                        "    \n" +
                        "    <ul>\n" +
                        "        <li>Nexora souhaite s'assurer que ses membres sont en mesure de conclure des contrats juridiquement contraignants, en plus que les mineurs n'achètent pas de contenu inapproprié, l'adhésion sur le site n'est donc pas disponible pour les personnes de moins de 18 ans.</li>\n" +
                        "        <li>Vous reconnaissez par la présente que vous avez 18 ans ou plus de 18 ans avant de devenir membre du Site, sans préjudice des droits de Nexora en vertu du présent Contrat d'utilisation ou de la loi, notre Site se réserve le droit de restreindre ou de retirer l'accès au Site ou l'adhésion de toute personne Si nous pensons que cette personne a moins de 18 ans.</li>\n" +
                        "        <li>Le Site n'est pas accessible aux personnes dont l'adhésion a été suspendue ou retirée par Nexora. De plus, si vous vous inscrivez en tant qu'entité commerciale, vous déclarez que vous avez le pouvoir de lier cette entité au présent Contrat d'utilisation et que vous et l'entité commerciale se conformera à toutes les lois applicables relatives au commerce en ligne, aucune Toute personne ou entité commerciale ne peut s'inscrire plus d'une fois en tant que membre du Site.</li>\n" +
                        "        <li>L'adhésion au site est gratuite, notre site ne facture aucun frais pour la navigation, les enchères et l'achat de produits répertoriés sur le site.</li>\n" +
                        "        <li>Lors de votre inscription en tant que membre du site, il vous sera demandé de fournir certaines informations et d'enregistrer votre nom d'utilisateur et votre mot de passe pour une utilisation sur ce site.</li>\n" +
                        "    </ul>\n" +
                        "    \n" +
                        "    <p><strong>En devenant membre, vous acceptez ce qui suit :</strong></p>\n" +
                        "    \n" +
                        "    <ul>\n" +
                        "        <li>Vous êtes responsable du maintien de la confidentialité et de la restriction de l'accès et de l'utilisation de votre compte et de votre mot de passe, et acceptez la responsabilité de toutes les activités qui se produisent sous votre compte et votre mot de passe. Vous vous engagez à informer immédiatement Nexora de toute utilisation non autorisée de votre mot de passe ou de votre compte ou de toute autre violation de la sécurité, en aucun cas Nexora ne pourra être tenu responsable de toute perte ou dommage direct, indirect ou consécutif, de la survaleur ou de tout dommage de toute nature résultant de Divulguer votre nom d'utilisateur et/ou mot de pass</li>\n" +
                        "        <li>Vous ne pouvez à aucun moment utiliser le compte de quelqu'un d'autre, sans l'autorisation expresse du titulaire du compte, vous acceptez d'indemniser Nexora pour toute utilisation inappropriée, non autorisée ou illégale de votre compte par vous ou par toute personne obtenant l'accès au Site, aux Services ou autrement en utilisant votre nom d'utilisateur et votre mot de passe désignés, que vous ayez ou non autorisé un tel accès.</li>\n" +
                        "        <li>Vous fournirez des informations véridiques, exactes, à jour et complètes sur vous-même comme demandé par le formulaire d'inscription sur notre site Web (\"Données d'inscription\"). Vous ne devez pas utiliser d'informations sensibles telles que des mots de passe ou d'autres informations privées comme nom d'utilisateur car ce n'est pas dans votre meilleur intérêt. Vous conserverez et mettrez à jour rapidement les données d'enregistrement pour maintenir leur exactitude et leur exactitude afin de recevoir les marchandises et les envois sans problème. Si vous fournissez des informations incorrectes, inexactes ou incomplètes, vous serez responsable de ne pas recevoir votre envoi.</li>\n" +
                        "        <li>Vous ne devez pas vendre votre adhésion ou publier ses informations d'accès à plusieurs personnes à la fois ou l'afficher gratuitement sur l'une des plateformes sociales, forums ou blogs, comme souvent si l'on estime que l'adhésion est utilisée par plusieurs parties et met en œuvre de nombreuses demandes en fonction d'un comportement suspect, il sera arrêté.</li>\n" +
                        "    </ul>\n" +
                        "    \n" +
                        "    <p>&nbsp;</p>\n" +
                        "    \n" +
                        "    <p><strong>Contactez-nous</strong></p>\n" +
                        "    \n" +
                        "    <p>En utilisant Nexora, vous acceptez que nous puissions vous contacter par e-mail ou en publiant des avis sur le Site. Vous convenez que tous les accords, avis et autres communications que nous vous fournissons par voie électronique satisfont à toute exigence légale selon laquelle ces communications doivent être écrites.</p>\n" +
                        "    \n" +
                        "    <p>Nexora a besoin de votre consentement lors du processus d'inscription pour vous envoyer des e-mails promotionnels afin de vous informer de tout changement, de nouvelles fonctionnalités ou d'activités promotionnelles qui ont été ajoutés au Site. Si, à tout moment, vous décidez que vous ne souhaitez pas recevoir d'e-mails promotionnels, vous pouvez refuser de recevoir ces e-mails promotionnels en cliquant sur le lien au bas de tout e-mail promotionnel.</p>\n" +
                        "    \n" +
                        "    <p>&nbsp;</p>\n" +
                        "    \n" +
                        "    <p><strong>Exécuter les commandes</strong></p>\n" +
                        "    \n" +
                        "    <p>Nous pouvons accepter ou refuser votre commande dans certains cas, comme l'indisponibilité du produit que vous avez commandé et sa rupture de stock, tout en soulignant que nous tenons à mettre à jour en permanence les données de notre site Web pour éviter tout malentendu. Nous pouvons refuser de faire affaire avec un client pour une raison précise, comme le fait que nous ayons reçu un mauvais traitement de sa part lors du paiement ou que nous découvrions qu'il nous a trafiqués et nous a causé certaines pertes.</p>\n" +
                        "    \n" +
                        "    <ul>\n" +
                        "        <li>Habituellement, nos produits sont disponibles pour être expédiés partout en Algérie, mais parfois nous n'avons pas la possibilité d'expédier certains produits dans certaines villes ou régions, et pour cela, nous pouvons rejeter la commande avec nos excuses au client.</li>\n" +
                        "        <li>Vous pouvez soumettre votre demande via le site Web avec des étapes faciles et simples qui ne doivent pas dépasser une minute pour créer et confirmer votre demande.</li>\n" +
                        "        <li>Tous les produits proposés sont disponibles dans notre entrepôt et seront traités et expédiés immédiatement après que vous ayez confirmé votre commande via notre site internet, à l'exception des produits pour lesquels vous trouvez une étiquette : <strong>en rupture de stock.</strong></li>\n" +
                        "        <li>Votre demande est envoyée immédiatement après avoir été confirmée en appelant Vous serez contacté par téléphone par l'équipe du service client, sauf si vous activez la fonctionnalité pour vous envoyer des commandes sans vous contacter</li>\n" +
                        "        <li>Chez Nexora, nous nous engageons à fournir des informations précises et correctes sur tous les produits affichés sur notre site Web, avec des images claires sous plusieurs angles pour chaque produit.</li>\n" +
                        "    </ul>\n" +
                        "    \n" +
                        "    <p>&nbsp;</p>\n" +
                        "    \n" +
                        "    <p><strong>Livraison des commandes</strong></p>\n" +
                        "    \n" +
                        "    <p>&nbsp;</p>\n" +
                        "    \n" +
                        "    <ul>\n" +
                        "        <li>La qualité du service de livraison sont l'une des questions auxquelles nous accordons une grande attention et que nous travaillons à améliorer en permanence, c'est pourquoi nous tenons à choisir les meilleurs agents de livraison, pour vous offrir une expérience d'achat agréable et garantie.</li>\n" +
                        "        <li>Nexora, en collaboration avec des partenaires de livraison, ne peut en aucun cas garantir un horaire précis pour la livraison de votre commande, mais nous vous encourageons à nous informer de vos horaires préférés pour essayer d'éviter tout désagrément à toutes les parties concernées.</li>\n" +
                        "        <li>Le client est tenu de s'engager à vérifier l'état sanitaire, la sécurité et la présence de tous les produits lors de la réception de sa commande, et en cas de problème, il doit nous en informer en moins de 24h en appelant le 0500000000</li>\n" +
                        "        <li>Nous expédions les commandes dans des emballages étanches, et pour cela le client s'engage à ne pas accepter la réception de tout colis ou colis préalablement ouvert, et dans le cas contraire, veuillez contacter notre service client immédiatement avant de recevoir sa commande.</li>\n" +
                        "        <li>Les frais de livraison sont inclus dans le montant total de la commande, soit le montant inscrit sur la facture apposée au-dessus du colis. Si le livreur demande un montant supplémentaire par rapport au montant inscrit sur la facture de la commande, merci de nous contacter immédiatement pour nous signaler ce.</li>\n" +
                        "        <li>En cas de problème ou d'inconduite du livreur, vous devez contacter immédiatement le service client au numéro suivant : 0500000000 et nous nous ferons un plaisir de résoudre tout problème que vous rencontrez et de vous satisfaire.</li>\n" +
                        "        <li>Précisions très importantes</li>\n" +
                        "        <li>Le magasin Nexora n'est ni une plateforme d'enchères ni une banque, et n'offre pas non plus d'enchères ou de services bancaires, le site est une plateforme en ligne qui permet d'acheter les produits que nous fournissons, et à l'avenir nous pouvons ouvrir la porte aux commerçants et fournisseurs pour vendre directement sur la plateforme.</li>\n" +
                        "        <li>Nous pouvons modifier les prix des produits, que ce soit en les diminuant ou en les augmentant, en fonction du prix du marché mais aussi de la demande et des offres de réduction que nous proposons de manière limitée et à différentes occasions.</li>\n" +
                        "        <li>Vous n'avez pas le droit d'écrire des avis abusifs qui incluent des insultes, des injures et des blasphèmes, nous avons le droit de supprimer votre avis dans ce cas sans faire référence à vous.</li>\n" +
                        "        <li>Vous n'avez pas non plus le droit de mentir sur ces avis, que ce soit pour obtenir une certaine compensation ou dénaturer l'image du magasin ou pour promouvoir le produit.</li>\n" +
                        "        <li>Tant que nous résolvons le problème via le support technique, vous n'êtes en aucun cas autorisé à publier nos conversations via les forums et les réseaux sociaux et à essayer de nous faire pression, cela ne vous aide pas à résoudre votre problème.</li>\n" +
                        "        <li>Vous ne pouvez pas utiliser nos services d'une manière qui nuirait à la plate-forme, l'empêcherait de fonctionner ou causerait des problèmes aux autres utilisateurs.</li>\n" +
                        "    </ul>\n" +
                        "    \n" +
                        "    <p><strong>Droits de propriété intellectuelle</strong></p>\n" +
                        "    \n" +
                        "    <ul>\n" +
                        "        <li>Tout le contenu inclus sur le site, y compris, mais sans s'y limiter, les textes, graphiques, logos, icônes de boutons, images, clips audio, téléchargements numériques, compilations de données et logiciels, est la propriété et les droits d'auteur de Nexora, de ses utilisateurs, de ses fournisseurs de contenu ou concédants de licence et est protégé par des droits d'auteur, des marques de commerce ou des brevets ou d'autres droits et lois sur la propriété intellectuelle.</li>\n" +
                        "        <li>Les magasins concurrents ou d'autres sites ne doivent pas copier de texte, d'adresses et télécharger des images de notre site, et cela constitue une violation flagrante de nos droits, et dans ce cas, nous pouvons recourir aux parties à travers lesquelles nous pouvons défendre nos droits.</li>\n" +
                        "    </ul>\n" +
                        "    \n" +
                        "    <p>&nbsp;</p>\n" +
                        "    \n" +
                        "    <p><strong>Politique d'échange de marchandises&nbsp;:</strong></p>\n" +
                        "    \n" +
                        "    <ul>\n" +
                        "        <li>En achetant chez Nexora, vous acceptez la politique d'échange et de retour de notre magasin, qui est la suivante :</li>\n" +
                        "    </ul>\n" +
                        "    \n" +
                        "    <p>&nbsp;</p>\n" +
                        "    \n" +
                        "    <p><strong>Situations dans lesquelles les marchandises ne peuvent pas être échangées&nbsp;:</strong></p>\n" +
                        "    \n" +
                        "    <ul>\n" +
                        "        <li>Lors de la soumission d'une demande de remplacement après le délai spécifié, qui est de 7 jours à compter de la date de réception de la commande.</li>\n" +
                        "        <li>L'emballage d'origine du produit est perdu ou en mauvais état et ne peut être réutilisé, ou l'un de ses accessoires est manquant.</li>\n" +
                        "        <li>Lorsque le produit est utilisé, endommagé ou n'est pas dans le même état que vous l'avez reçu.</li>\n" +
                        "        <li>Produits endommagés couverts par la garantie du fabricant.</li>\n" +
                        "        <li>Produits dont les numéros de série ont été falsifiés ou supprimés.</li>\n" +
                        "        <li>Nous pouvons demander des photos ou des vidéos de l'état du produit à envoyer avant d'accepter de l'échanger.</li>\n" +
                        "        <li>Politique de retour et de remboursement&nbsp;:</li>\n" +
                        "        <li>En achetant chez Nexora, vous acceptez que les remboursements ne puissent être demandés que dans des cas particuliers précisés sur la page Echange et Retour.</li>\n" +
                        "    </ul>\n" +
                        "    \n" +
                        "    </div><div class=\"container\">\n" +
                        "        <!--div class=\"ps-footer__middle\">\n" +
                        "            <div class=\"row ps-footer__category m-0\">\n" +
                        "                <!--div class=\"col-6 col-md-4 col-lg-2 p-0\">\n" +
                        "                    <div class=\"ps-footer--block\">\n" +
                        "                        <h5 class=\"ps-block__title\">Information</h5>\n" +
                        "                        <ul class=\"ps-block__list\">\n" +
                        "                            <li><a href=\"about-us.html\">About us</a></li>\n" +
                        "                            <li><a href=\"#\">Delivery information</a></li>\n" +
                        "                            <li><a href=\"#\">Privacy Policy</a></li>\n" +
                        "                            <li><a href=\"/nexorapromo\">Nexorapromo</a></li>\n" +
                        "                            <li><a href=\"#\">Terms &amp; Conditions</a></li>\n" +
                        "                        </ul>\n" +
                        "                    </div>\n" +
                        "                </div-->\n" +
                        "                <!--div class=\"col-6 col-md-4 col-lg-2 p-0\">\n" +
                        "                    <div class=\"ps-footer--block\">\n" +
                        "                        <h5 class=\"ps-block__title\">Account</h5>\n" +
                        "                        <ul class=\"ps-block__list\">\n" +
                        "                            <li><a href=\"#\">My account</a></li>\n" +
                        "                            <li><a href=\"#\">My orders</a></li>\n" +
                        "                            <li><a href=\"#\">Returns</a></li>\n" +
                        "                            <li><a href=\"#\">Shipping</a></li>\n" +
                        "                            <li><a href=\"wishlist.html\">Wishlist</a></li>\n" +
                        "                        </ul>\n" +
                        "                    </div>\n" +
                        "                </div>\n" +
                        "\n" +
                        "                <div class=\"col-6 col-md-4 col-lg-2 p-0\">\n" +
                        "                    <div class=\"ps-footer--block\">\n" +
                        "                        <h5 class=\"ps-block__title\">Marques</h5>\n" +
                        "                        <ul class=\"ps-block__list\">\n" +
                        "                            <li><a href=\"/Search?keyword=Total\">Total tools</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Emtop\">Emtop</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Bosch\">Bosch</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Toptul\">Toptul</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Worcraft\">Worcraft</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Sonashi\">Sonashi</a></li>\n" +
                        "                        </ul>\n" +
                        "                    </div>\n" +
                        "                </div>\n" +
                        "                \n" +
                        "\n" +
                        "            </div>\n" +
                        "        </div-->\n" +
                        "        <div class=\"ps-footer--bottom\">\n" +
                        "            <div class=\"row\">\n" +
                        "                <div class=\"col-12 col-md-6\">\n" +
                        "                    <nav class=\"nav\">\n" +
                        "                         Copyright ©. 2021-2023 <b> nexora.example </b> Inc. Tous droits réservés.\n" +
                        "                    </nav>\n" +
                        "                </div>\n" +
                        "                \n" +
                        "            </div>\n" +
                        "        </div>\n" +
                        "    </div>", "text/html", null, null);
            }

        }else {
            // Reached for every non-null "pruvies" value other than "url" and "condition", such as
            // "privacy" or "URL", and shows the privacy and cookie notice. Objects.equals in the
            // condition above would tolerate null, but a null value has already thrown at the
            // first comparison, so this branch never sees one. The same exact test on "ar" selects
            // the language here as in the terms branch.
            if (MainActivity.profile.getLang().equals("ar")){
                // The Arabic notice also sets dir="rtl" on its html element, and wraps
                // Latin-script fragments, such as the store name and the contact address, in spans
                // marked dir="LTR" so they keep left-to-right order within the right-to-left
                // sentences. As with the terms, each notice is a separate literal string, so the
                // Arabic and French texts stay in step only when both are edited.
                webView.loadDataWithBaseURL(null, "<html dir=\"rtl\" lang=\"\"><body><div class=\"container mt-20 mb-20\">\n" +
                        "    \n" +
                        "<h2 class=\"text-center\"><strong><span dir=\"RTL\">إشعار الخصوصية وملفات تعريف الارتباط</span></strong></h2>\n" +
                        "\n" +
                        "\n" +
                        "\t<li><strong>حول هذا الا</strong><strong>شعار</strong></li>\n" +
                        "\n" +
                        "\n" +
                        "<p>يوفر إشعار الخصوصية وملفات تعريف الارتباط هذا معلومات حول كيفية جمع<span dir=\"LTR\"> Nexora </span>لبياناتك الشخصية ومعالجتها عندما تزور موقعنا على الويب أو تطبيقات الهاتف المحمول<span dir=\"LTR\">.</span></p>\n" +
                        "\n" +
                        "\n" +
                        "\t<li><strong>البيانات التي نجمعها عنك: </strong></li>\n" +
                        "\n" +
                        "\n" +
                        "<p>نجمع بياناتك الشخصية من أجل توفير منتجاتنا وخدماتنا وتحسينها باستمرار<span dir=\"LTR\">.</span></p>\n" +
                        "\n" +
                        "<p>يجوز لنا جمع الأنواع المختلفة التالية من البيانات الشخصية الخاصة بك واستخدامها وتخزينها ونقلها<span dir=\"LTR\">:</span></p>\n" +
                        "\n" +
                        "<ul>\n" +
                        "\t<li>المعلومات التي تقدمها لنا: نتلقى ونخزن المعلومات التي تزودنا بها، بما في ذلك بيانات هويتك وتفاصيل الاتصال بك وعنوان التسليم وبياناتك المالية<span dir=\"LTR\">.</span></li>\n" +
                        "\t<li>معلومات حول استخدامك لموقعنا على الويب و / أو تطبيقات الهاتف المحمول: نقوم تلقائيًا بجمع وتخزين أنواع معينة من المعلومات حول استخدامك لموقع نيكسورا (السوق)، بما في ذلك معلومات حول عمليات البحث والمشاهدات والتنزيلات والمشتريات<span dir=\"LTR\">.</span></li>\n" +
                        "\t<li>معلومات من أطراف ثالثة ومصادر متاحة للجمهور: قد نتلقى معلومات عنك من أطراف ثالثة، بما في ذلك شركات النقل لدينا؛ مقدمو خدمات الدفع؛ ومقدمي خدمات الإعلان<strong><span dir=\"LTR\">.</span></strong></li>\n" +
                        "</ul>\n" +
                        "\n" +
                        "<p>&nbsp;</p>\n" +
                        "\n" +
                        "\n" +
                        "\t<li><strong>ملفات تعريف الارتباط وكيف نستخدمها</strong></li>\n" +
                        "\n" +
                        "\n" +
                        "<p>ملف تعريف الارتباط هو ملف صغير من الأحرف والأرقام نضعه على جهاز الكمبيوتر الخاص بك إذا كنت توافق على ذلك.</p>\n" +
                        "\n" +
                        "<p>تسمح لنا ملفات تعريف الارتباط بتمييزك عن المستخدمين الآخرين لموقعنا على الويب وتطبيقات الهاتف المحمول، مما يساعدنا على تزويدك بتجربة تصفح محسنة. على سبيل المثال، نستخدم ملفات تعريف الارتباط للأغراض التالية:</p>\n" +
                        "\n" +
                        "<ul>\n" +
                        "\t<li>\n" +
                        "\t<ul>\n" +
                        "\t\t<li>التعرف على عدد الزوار وحسابه ومعرفة كيفية تحرك الزوار في جميع أنحاء الموقع عند استخدامه (وهذا يساعدنا على تحسين طريقة عمل موقعنا، على سبيل المثال من خلال ضمان أن المستخدمين يمكنهم العثور على ما يبحثون عنه).</li>\n" +
                        "\t\t<li>تحديد تفضيلاتك واشتراكاتك، على سبيل المثال إعدادات اللغة والعناصر المحفوظة والعناصر المخزنة في عربة التسوق الخاصة بك</li>\n" +
                        "\t\t<li>إرسال الرسائل الإخبارية والرسائل التجارية / الإعلانية المصممة حسب اهتماماتك.</li>\n" +
                        "\t</ul>\n" +
                        "\t</li>\n" +
                        "</ul>\n" +
                        "\n" +
                        "<p>قد تقوم الجهات الخارجية المعتمدة لدينا أيضًا بتعيين ملفات تعريف الارتباط عند استخدام موقعنا (السوق). تشمل الجهات الخارجية محركات البحث ومقدمي خدمات القياس والتحليل والشبكات الاجتماعية وشركات الإعلان.</p>\n" +
                        "\n" +
                        "<p>&nbsp;</p>\n" +
                        "\n" +
                        "\n" +
                        "\t<li><strong>كيف نستخدم بياناتك الشخصية</strong></li>\n" +
                        "\n" +
                        "\n" +
                        "<p>نستخدم بياناتك الشخصية لتشغيل المنتجات والخدمات التي نقدمها وتوفيرها وتطويرها وتحسينها، بما في ذلك ما يلي:</p>\n" +
                        "\n" +
                        "<p>- سجل كزبون جديد.</p>\n" +
                        "\n" +
                        "<p>- تجهيز وتسليم طلباتك.</p>\n" +
                        "\n" +
                        "<p>- إدارة علاقتك معنا.</p>\n" +
                        "\n" +
                        "<p>- السماح لك بالمشاركة في العروض الترويجية والمسابقات والاستطلاعات.</p>\n" +
                        "\n" +
                        "<p>- تحسين موقعنا الإلكتروني وتطبيقاتنا ومنتجاتنا وخدماتنا.</p>\n" +
                        "\n" +
                        "<p>- التوصية / الإعلان عن المنتجات أو الخدمات التي قد تهمك.</p>\n" +
                        "\n" +
                        "<p>- للامتثال لالتزاماتنا القانونية، بما في ذلك التحقق من هويتك إذا لزم الأمر.</p>\n" +
                        "\n" +
                        "<p>- كشف الاحتيال.</p>\n" +
                        "\n" +
                        "\n" +
                        "\t<li><strong>كيف نشارك بياناتك الشخصية</strong></li>\n" +
                        "\n" +
                        "\n" +
                        "<p>يجوز لنا مشاركة بياناتك الشخصية مع جهات خارجية للأغراض التالية:</p>\n" +
                        "\n" +
                        "<p>- بيع المنتجات والخدمات: من أجل توصيل منتجاتك وخدماتك المشتراة على موقعنا (السوق) إلى أطراف ثالثة، قد يُطلب منا تقديم بياناتك الشخصية إلى هذه الأطراف الثالثة.</p>\n" +
                        "\n" +
                        "<p>- العمل مع مزودي الخدمة من الأطراف الثالثة: نقوم بإشراك أطراف ثالثة لأداء وظائف معينة نيابة عنا. تشمل الأمثلة تلبية طلبات المنتجات أو الخدمات، وتقديم الحزم، وتحليل البيانات، وتقديم المساعدة التسويقية، ومعالجة المدفوعات، ونقل المحتوى، وتقييم وإدارة مخاطر الائتمان وتوفير خدمة العملاء.</p>\n" +
                        "\n" +
                        "<p>- تحويلات الأعمال: بينما نواصل تطوير أعمالنا، قد نبيع أو نشتري أعمالًا أو خدمات أخرى. في مثل هذه المعاملات، قد يتم نقل معلومات العميل مع أصول الأعمال الأخرى.</p>\n" +
                        "\n" +
                        "<p>عندما نشارك بياناتك الشخصية مع جهات خارجية، فإننا:</p>\n" +
                        "\n" +
                        "<p>- نطلب منهم الموافقة على استخدام بياناتك وفقًا لشروط الخصوصية وإشعار ملفات تعريف الارتباط وسياسة الخصوصية وحماية البيانات والقانون المعمول به؛ و</p>\n" +
                        "\n" +
                        "<p>- نسمح لهم فقط بمعالجة بياناتك الشخصية لأغراض محددة ووفقًا لتعليماتنا. لا نسمح لمقدمي / شركاء الخدمات الخارجيين باستخدام بياناتك الشخصية لأغراضهم الخاصة.</p>\n" +
                        "\n" +
                        "\n" +
                        "\t<li><strong>الحوالات الدولية</strong></li>\n" +
                        "\n" +
                        "\n" +
                        "<p>يجوز لنا نقل بياناتك الشخصية إلى مواقع في دولة أخرى، إذا سمحت بذلك القوانين المعمول بها في موقعك. هناك مخاطر متأصلة مرتبطة بهذه التحويلات.</p>\n" +
                        "\n" +
                        "<p>في حالة النقل الدولي لبياناتك الشخصية، سنضع التدابير اللازمة لحماية بياناتك، وسنواصل احترام حقوقك القانونية وفقًا لشروط سياسة الخصوصية وملفات تعريف الارتباط هذه والقوانين المعمول بها في بلدك.</p>\n" +
                        "\n" +
                        "\n" +
                        "\t<li><strong>أمن البيانات</strong></li>\n" +
                        "\n" +
                        "\n" +
                        "<p>لقد وضعنا تدابير أمنية مناسبة لمنع فقدان بياناتك الشخصية أو استخدامها أو الوصول إليها بطريقة غير مصرح بها أو تعديلها أو الكشف عنها عن طريق الخطأ.</p>\n" +
                        "\n" +
                        "<p>بالإضافة إلى ذلك، فإننا نقصر الوصول إلى بياناتك الشخصية على الموظفين والوكلاء والمقاولين والأطراف الثالثة الأخرى الذين يحتاجون إلى معرفتها لأداء التزاماتهم. سيقومون بمعالجة بياناتك الشخصية فقط بناءً على تعليماتنا ويخضعون لواجب السرية.</p>\n" +
                        "\n" +
                        "<p>لدينا إجراءات معمول بها للتعامل مع أي خرق مشتبه به للبيانات الشخصية وسوف نخطرك أنت وأي جهة تنظيمية ذات صلة بأي خرق حيث يطلب منا قانونًا القيام بذلك.</p>\n" +
                        "\n" +
                        "\n" +
                        "\t<li><strong>حقوقك القانونية</strong></li>\n" +
                        "\n" +
                        "\n" +
                        "<p>من المهم أن تكون البيانات الشخصية التي نحتفظ بها عنك دقيقة ومحدثة. يرجى إعلامنا إذا تغيرت بياناتك الشخصية أثناء علاقتك بنا.</p>\n" +
                        "\n" +
                        "<p>في ظروف معينة، لديك حقوق بموجب قوانين حماية البيانات فيما يتعلق ببياناتك الشخصية، بما في ذلك الحق في الوصول إلى بياناتك الشخصية أو تصحيحها أو حذفها والحق في الاعتراض على معالجة بياناتك الشخصية أو تقييدها.</p>\n" +
                        "\n" +
                        "\n" +
                        "\t<li><strong>تفاصيل إضافية</strong></li>\n" +
                        "\n" +
                        "\n" +
                        "<p>إذا كنت تبحث عن مزيد من المعلومات حول كيفية معالجتنا لبياناتك الشخصية، أو إذا كنت ترغب في ممارسة حقوقك القانونية فيما يتعلق ببياناتك الشخصية، فيرجى الاتصال بـ: <span dir=\"LTR\">contact@nexora.example</span></p>\n" +
                        "\n" +
                        "</div><div class=\"container\">\n" +
                        "        <!--div class=\"ps-footer__middle\">\n" +
                        "            <div class=\"row ps-footer__category m-0\">\n" +
                        "                <!--div class=\"col-6 col-md-4 col-lg-2 p-0\">\n" +
                        "                    <div class=\"ps-footer--block\">\n" +
                        "                        <h5 class=\"ps-block__title\">Information</h5>\n" +
                        "                        <ul class=\"ps-block__list\">\n" +
                        "                            <li><a href=\"about-us.html\">About us</a></li>\n" +
                        "                            <li><a href=\"#\">Delivery information</a></li>\n" +
                        "                            <li><a href=\"#\">Privacy Policy</a></li>\n" +
                        "                            <li><a href=\"/nexorapromo\">نيكسورا عروض</a></li>\n" +
                        "                            <li><a href=\"#\">Terms &amp; Conditions</a></li>\n" +
                        "                        </ul>\n" +
                        "                    </div>\n" +
                        "                </div-->\n" +
                        "                <!--div class=\"col-6 col-md-4 col-lg-2 p-0\">\n" +
                        "                    <div class=\"ps-footer--block\">\n" +
                        "                        <h5 class=\"ps-block__title\">Account</h5>\n" +
                        "                        <ul class=\"ps-block__list\">\n" +
                        "                            <li><a href=\"#\">My account</a></li>\n" +
                        "                            <li><a href=\"#\">My orders</a></li>\n" +
                        "                            <li><a href=\"#\">Returns</a></li>\n" +
                        "                            <li><a href=\"#\">Shipping</a></li>\n" +
                        "                            <li><a href=\"wishlist.html\">Wishlist</a></li>\n" +
                        "                        </ul>\n" +
                        "                    </div>\n" +
                        "                </div>\n" +
                        "\n" +
                        "                <div class=\"col-6 col-md-4 col-lg-2 p-0\">\n" +
                        "                    <div class=\"ps-footer--block\">\n" +
                        "                        <h5 class=\"ps-block__title\">Marques</h5>\n" +
                        "                        <ul class=\"ps-block__list\">\n" +
                        "                            <li><a href=\"/Search?keyword=Total\">Total tools</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Emtop\">Emtop</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Bosch\">Bosch</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Toptul\">Toptul</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Worcraft\">Worcraft</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Sonashi\">Sonashi</a></li>\n" +
                        "                        </ul>\n" +
                        "                    </div>\n" +
                        "                </div>\n" +
                        "                \n" +
                        "\n" +
                        "            </div>\n" +
                        "        </div-->\n" +
                        "        <div class=\"ps-footer--bottom\">\n" +
                        "            <div class=\"row\">\n" +
                        "                <div class=\"col-12 col-md-6\">\n" +
                        "                    <nav class=\"nav\">\n" +
                        "                         Copyright ©. 2021-2023 <b> nexora.example </b> Inc. Tous droits réservés.\n" +
                        "                    </nav>\n" +
                        "                </div>\n" +
                        "                \n" +
                        "            </div>\n" +
                        "        </div>\n" +
                        "    </div></body></html>", "text/html", null, null);
            }else {
                // The French notice numbers its sections with bold text rather than list markup
                // and gives the contact address as a mailto link. No WebViewClient is installed on
                // this path, and without one the WebView asks the system to choose a handler for a
                // tapped link, so that link is offered to an app that handles mailto addresses
                // instead of loading in the page. Like the French terms, this markup has no html
                // wrapper or dir attribute and renders left to right.
                webView.loadDataWithBaseURL(null, "<div class=\"container mt-20 mb-20\">\n" +
                        "    \n" +
                        "<h2 class=\"text-center\">Confidentialité et notification sur les cookies</h2>\n" +
                        "<p><strong>1.</strong><strong>À propos de cet avis</strong></p>\n" +
                        "\n" +
                        "<p>Cette notification de confidentialité et de cookies fournit des informations sur la façon dont Nexora collecte et traite vos données personnelles lorsque vous visitez notre site Web ou nos applications mobiles.</p>\n" +
                        "\n" +
                        "<p><strong>2.</strong><strong>Les données que nous collectons sur vous</strong></p>\n" +
                        "\n" +
                        "<p>Nous collectons vos données personnelles afin de fournir et d'améliorer continuellement nos produits et services.</p>\n" +
                        "\n" +
                        "<p>Nous pouvons collecter, utiliser, stocker et transférer les différents types de données personnelles suivantes vous concernant :</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Informations que vous nous fournissez : nous recevons et stockons les informations que vous nous fournissez, y compris vos données d'identité, vos coordonnées, votre adresse de livraison et vos données financières.</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Informations sur votre utilisation de notre site Web et / ou de nos applications mobiles : nous collectons et stockons automatiquement certains types d'informations concernant votre utilisation du site Nexora (marketplace), y compris des informations sur vos recherches, vues, téléchargements et achats.</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Informations provenant de tiers et de sources accessibles au public : nous pouvons recevoir des informations vous concernant de tiers, y compris nos transporteurs ; prestataires de services de paiement ; et prestataires de services publicitaires.</p>\n" +
                        "\n" +
                        "<p><strong>3.</strong><strong>Les cookies et comment nous les utilisons</strong></p>\n" +
                        "\n" +
                        "<p>Un cookie est un petit fichier de lettres et de chiffres que nous mettons sur votre ordinateur si vous y consentez.</p>\n" +
                        "\n" +
                        "<p>Les cookies nous permettent de vous distinguer des autres utilisateurs de notre site Web et de nos applications mobiles, ce qui nous aide à vous offrir une expérience de navigation améliorée. Par exemple, nous utilisons des cookies aux fins suivantes :</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Reconnaître et compter le nombre de visiteurs et voir comment les visiteurs se déplacent sur le site lorsqu'ils l'utilisent (cela nous aide à améliorer le fonctionnement de notre site Web, par exemple en nous assurant que les utilisateurs peuvent trouver ce qu'ils recherchent).</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Identifier vos préférences et abonnements, par ex. paramètres de langue, articles enregistrés, articles stockés dans votre panier et abonnement Prime ; et</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Envoi de newsletters et de messages commerciaux / publicitaires adaptés à vos intérêts.</p>\n" +
                        "\n" +
                        "<p>Nos tiers agréés peuvent également définir des cookies lorsque vous utilisez notre site web (marketplace). Les tiers incluent les moteurs de recherche, les fournisseurs de services de mesure et d'analyse, les réseaux sociaux et les sociétés de publicité.</p>\n" +
                        "\n" +
                        "<p><strong>4.</strong><strong>Comment nous utilisons vos données personnelles</strong></p>\n" +
                        "\n" +
                        "<p>Nous utilisons vos données personnelles pour exploiter, fournir, développer et améliorer les produits et services que nous proposons, notamment les suivants :</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Vous inscrire en tant que nouveau client.</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Traitement et livraison de vos commandes.</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Gérer votre relation avec nous.</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Vous permettre de participer à des promotions, des concours et des sondages.</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Amélioration de notre site Web, de nos applications, produits et services.</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Recommander / annoncer des produits ou services susceptibles de vous intéresser.</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Respecter nos obligations légales, y compris vérifier votre identité si nécessaire.</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Détecter les fraudes.</p>\n" +
                        "\n" +
                        "<p><strong>5.</strong><strong>Comment nous partageons vos données personnelles</strong></p>\n" +
                        "\n" +
                        "<p>Nous pouvons être amenés à partager vos données personnelles avec des tiers aux fins suivantes :</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Vente de produits et services : afin de livrer vos produits et services achetés sur notre site web (marketplace) à des tiers, nous pouvons être amenés à fournir vos données personnelles à ces tiers.</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Travailler avec des prestataires de services tiers : nous engageons des tiers pour exécuter certaines fonctions en notre nom. Les exemples incluent l'exécution des commandes de produits ou de services, la livraison de packages, l'analyse des données, la fourniture d'une assistance marketing, le traitement des paiements, la transmission de contenu, l'évaluation et la gestion du risque de crédit et la fourniture d'un service client.</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Transferts d’entreprises : à mesure que nous poursuivons le développement de nos activités, nous pouvons vendre ou acheter d'autres entreprises ou services. Dans de telles transactions, les informations client peuvent être transférées avec d'autres actifs commerciaux.</p>\n" +
                        "\n" +
                        "<p>-&nbsp;Détection des fraudes et des abus : Nous communiquons des comptes et autres données personnelles à d'autres sociétés et organisations pour la protection contre la fraude et la réduction des risques de crédit, et pour nous conformer à la loi.</p>\n" +
                        "\n" +
                        "<p>Lorsque nous partageons vos données personnelles avec des tiers, nous :</p>\n" +
                        "\n" +
                        "<p>-&nbsp;leur demandons d’accepter d'utiliser vos données conformément aux termes de la présente notification de confidentialité et de cookies, à notre politique de confidentialité et de protection des données et à la loi en vigueur ; et</p>\n" +
                        "\n" +
                        "<p>-&nbsp;leur permettons uniquement de traiter vos données personnelles à des fins spécifiées et conformément à nos instructions. Nous n'autorisons pas nos prestataires de services tiers/partenaires à utiliser vos données personnelles à leurs propres fins.</p>\n" +
                        "\n" +
                        "<p><strong>6.</strong><strong>Transferts internationaux</strong></p>\n" +
                        "\n" +
                        "<p>Nous pouvons transférer vos données personnelles vers des emplacements dans un autre pays, si cela est autorisé conformément aux lois applicables dans votre emplacement. Il existe des risques inhérents à ces transferts.</p>\n" +
                        "\n" +
                        "<p>En cas de transfert international de vos données personnelles, nous mettrons en place les mesures nécessaires pour protéger vos données, et nous continuerons à respecter vos droits légaux conformément aux termes de la présente politique de confidentialité et de cookies et aux lois applicables dans votre pays.</p>\n" +
                        "\n" +
                        "<p><strong>7.</strong><strong>Sécurité des données</strong></p>\n" +
                        "\n" +
                        "<p>Nous avons mis en place des mesures de sécurité appropriées pour éviter que vos données personnelles ne soient accidentellement perdues, utilisées ou consultées de manière non autorisée, modifiées ou divulguées.</p>\n" +
                        "\n" +
                        "<p>En outre, nous limitons l'accès à vos données personnelles aux employés, agents,&nbsp;sous-traitants&nbsp;et autres tiers qui ont besoin de les connaître pour exécuter leurs obligations. Ils ne traiteront vos données personnelles que sur nos instructions et sont soumis à un devoir de confidentialité.</p>\n" +
                        "\n" +
                        "<p>Nous avons mis en place des procédures pour faire face à toute violation présumée de données personnelles et vous informerons ainsi que tout organisme de réglementation compétent, de toute violation lorsque nous sommes légalement tenus de le faire.</p>\n" +
                        "\n" +
                        "<p><strong>8.</strong><strong>Vos droits légaux</strong></p>\n" +
                        "\n" +
                        "<p>Il est important que les données personnelles que nous détenons à votre sujet soient exactes et à jour. Veuillez nous tenir informés si vos données personnelles changent pendant votre relation avec nous.</p>\n" +
                        "\n" +
                        "<p>Dans certaines circonstances, vous avez des droits en vertu des lois sur la protection des données en ce qui concerne vos données personnelles, y compris le droit d'accéder, de corriger ou de supprimer vos données personnelles et le droit de vous opposer ou de restreindre le traitement de vos données personnelles.</p>\n" +
                        "\n" +
                        "<p><strong>9.</strong><strong>Détails complémentaires</strong></p>\n" +
                        "\n" +
                        "<p>Si vous recherchez plus d'informations sur la façon dont nous traitons vos données personnelles, ou si vous souhaitez exercer vos droits légaux à l'égard de vos données personnelles, veuillez contacter :&nbsp;<a href=\"mailto:contact@nexora.example\">contact@nexora.example</a></p>\n" +
                        "</div><div class=\"container\">\n" +
                        "        <!--div class=\"ps-footer__middle\">\n" +
                        "            <div class=\"row ps-footer__category m-0\">\n" +
                        "                <!--div class=\"col-6 col-md-4 col-lg-2 p-0\">\n" +
                        "                    <div class=\"ps-footer--block\">\n" +
                        "                        <h5 class=\"ps-block__title\">Information</h5>\n" +
                        "                        <ul class=\"ps-block__list\">\n" +
                        "                            <li><a href=\"about-us.html\">About us</a></li>\n" +
                        "                            <li><a href=\"#\">Delivery information</a></li>\n" +
                        "                            <li><a href=\"#\">Privacy Policy</a></li>\n" +
                        "                            <li><a href=\"/nexorapromo\">Nexorapromo</a></li>\n" +
                        "                            <li><a href=\"#\">Terms &amp; Conditions</a></li>\n" +
                        "                        </ul>\n" +
                        "                    </div>\n" +
                        "                </div-->\n" +
                        "                <!--div class=\"col-6 col-md-4 col-lg-2 p-0\">\n" +
                        "                    <div class=\"ps-footer--block\">\n" +
                        "                        <h5 class=\"ps-block__title\">Account</h5>\n" +
                        "                        <ul class=\"ps-block__list\">\n" +
                        "                            <li><a href=\"#\">My account</a></li>\n" +
                        "                            <li><a href=\"#\">My orders</a></li>\n" +
                        "                            <li><a href=\"#\">Returns</a></li>\n" +
                        "                            <li><a href=\"#\">Shipping</a></li>\n" +
                        "                            <li><a href=\"wishlist.html\">Wishlist</a></li>\n" +
                        "                        </ul>\n" +
                        "                    </div>\n" +
                        "                </div>\n" +
                        "\n" +
                        "                <div class=\"col-6 col-md-4 col-lg-2 p-0\">\n" +
                        "                    <div class=\"ps-footer--block\">\n" +
                        "                        <h5 class=\"ps-block__title\">Marques</h5>\n" +
                        "                        <ul class=\"ps-block__list\">\n" +
                        "                            <li><a href=\"/Search?keyword=Total\">Total tools</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Emtop\">Emtop</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Bosch\">Bosch</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Toptul\">Toptul</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Worcraft\">Worcraft</a></li>\n" +
                        "                            <li><a href=\"/Search?keyword=Sonashi\">Sonashi</a></li>\n" +
                        "                        </ul>\n" +
                        "                    </div>\n" +
                        "                </div>\n" +
                        "                \n" +
                        "\n" +
                        "            </div>\n" +
                        "        </div-->\n" +
                        "        <div class=\"ps-footer--bottom\">\n" +
                        "            <div class=\"row\">\n" +
                        "                <div class=\"col-12 col-md-6\">\n" +
                        "                    <nav class=\"nav\">\n" +
                        "                         Copyright ©. 2021-2023 <b> nexora.example </b> Inc. Tous droits réservés.\n" +
                        "                    </nav>\n" +
                        "                </div>\n" +
                        "                \n" +
                        "            </div>\n" +
                        "        </div>\n" +
                        "    </div>", "text/html", null, null);
            }
        }

    }


}
