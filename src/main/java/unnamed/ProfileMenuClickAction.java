/*
 * One callback class serves two unrelated jobs, selected by which constructor set index. The
 * MenuItem constructor (index 0) handles a profile menu tap. It opens fixed web pages through the
 * uri handler, calls navigateUp or onLogout, opens the store page or notification settings through
 * the Context, or asks onEvent to show the delete confirmation dialog. The d0 constructor (index
 * 1) refreshes a d0.a_2 holder from a saver, registry, key, value and inputs. The fields are typed
 * Object and shared by both paths, so each branch casts them back to the types its constructor
 * stored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import bb.centralclass.edu.core.utils.NotificationSettingsHelper;
import bb.centralclass.edu.core.utils.PlayStoreLinkBuilder;
import bb.centralclass.edu.core.utils.PlayStoreUtils;
import bb.centralclass.edu.home.presentation.profile.MenuItem;
import bb.centralclass.edu.home.presentation.profile.ProfileEvent;

import java.io.Serializable;

public final class ProfileMenuClickAction extends K9.n_2 implements J9.a_2 {
    public final int index;
    public final Object item;
    public final Object navigator;
    public final Object navigateUp;
    public final Object context;
    public final Serializable onEvent;
    public final Object onLogout;

    public ProfileMenuClickAction(MenuItem menuItem, G0.e0_2 uriHandler, J9.a_2 navigateUp, Context context, J9.k_2 onEvent, J9.a_2 onLogout) {
        super(0);
        this.index = 0;
        this.item = menuItem;
        this.navigator = uriHandler;
        this.navigateUp = navigateUp;
        this.context = context;
        this.onEvent = (K9.n_2) onEvent;
        this.onLogout = onLogout;
    }

    /**
     * In this path item, navigator, navigateUp, onLogout, context and onEvent carry the holder,
     * saver, registry, key, value and inputs, in that order.
     */
    public ProfileMenuClickAction(d0.a_2 holder, d0.k_2 saver, d0.h_2 registry, String key, Object value, Object[] inputs) {
        super(0);
        this.index = 1;
        this.item = holder;
        this.navigator = saver;
        this.navigateUp = registry;
        this.onLogout = key;
        this.context = value;
        this.onEvent = inputs;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Ordinals 0 to 2 and 6 to 8 pass a fixed web address to the navigator's a method.
                // An ordinal with no case returns without effect.
                switch (((MenuItem) this.item).ordinal()) {
                    case 0:
                        ((G0.e0_2) this.navigator).a("https://school-portal.example/contact");
                        break;
                    case 1:
                        ((G0.e0_2) this.navigator).a("https://school-portal.example/faq");
                        break;
                    case 2:
                        ((G0.e0_2) this.navigator).a("https://school-portal.example/tutorials");
                        break;
                    case 3:
                        ((J9.a_2) this.navigateUp).invoke();
                        break;
                    case 4:
                        PlayStoreUtils.instance.getClass();
                        Context context = (Context) this.context;
                        K9.l_2.f(context, "context");
                        // The store link is a details URL with its id query parameter set to the
                        // package name, and it is opened through a VIEW intent.
                        PlayStoreLinkBuilder builder = new PlayStoreLinkBuilder();
                        builder.packageName = "bb.centralclass.edu";
                        Uri.Builder uriBuilder = Uri.parse("https://play.google.com/store/apps/details").buildUpon();
                        uriBuilder.appendQueryParameter("id", builder.packageName);
                        String link = uriBuilder.build().toString();
                        K9.l_2.e(link, "toString(...)");
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                        intent.addFlags(268435456);
                        // A failure to start the activity is printed and swallowed, for example
                        // when no activity can handle the link.
                        try {
                            context.startActivity(intent);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    case 5:
                        NotificationSettingsHelper.instance.getClass();
                        Context context2 = (Context) this.context;
                        K9.l_2.f(context2, "context");
                        // The settings intent names this app by getPackageName() from the stored
                        // Context.
                        Intent intentPutExtra = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context2.getPackageName());
                        K9.l_2.c(intentPutExtra);
                        context2.startActivity(intentPutExtra);
                        break;
                    case 6:
                        ((G0.e0_2) this.navigator).a("https://school-portal.example/privacy");
                        break;
                    case 7:
                        ((G0.e0_2) this.navigator).a("https://school-portal.example/terms");
                        break;
                    case 8:
                        ((G0.e0_2) this.navigator).a("https://school-portal.example/about");
                        break;
                    case 10:
                        ((J9.a_2) this.onLogout).invoke();
                        break;
                    case 11:
                        ((J9.k_2) (K9.n_2) this.onEvent).invoke(new ProfileEvent.SetShowDeleteConfirmationDialog(true));
                        break;
                }
                return v9.A_2.a;
            default:
                // Refreshes the holder and re-registers its entry when the registry or key changed
                d0.a_2 holder = (d0.a_2) this.item;
                d0.h_2 previousRegistry = holder.q;
                d0.h_2 registry = (d0.h_2) this.navigateUp;
                boolean changed = true;
                boolean registryChanged = false;
                // The registry counts as changed only when the reference differs. The key is
                // compared with K9.l_2.a and is overwritten only when that returns false.
                if (previousRegistry != registry) {
                    holder.q = registry;
                    registryChanged = true;
                }
                String previousKey = holder.r;
                String key = (String) this.onLogout;
                if (K9.l_2.a(previousKey, key)) {
                    // With an equal key, changed falls back to registryChanged, so the same
                    // registry and the same key leave changed false.
                    changed = registryChanged;
                } else {
                    holder.r = key;
                }
                // Saver, value and inputs are overwritten on every call, whatever changed says.
                holder.h = (d0.k_2) this.navigator;
                holder.s = this.context;
                holder.t = (Object[]) this.onEvent;
                c4.j entry = holder.u;
                // J() is called, u cleared and holder.a() run only for a non-null entry together
                // with a changed registry or key; otherwise the entry stays.
                if (entry != null && changed) {
                    entry.J();
                    holder.u = null;
                    holder.a();
                }
                return v9.A_2.a;
        }
    }
}
