/*
 * A Runnable for the result screen that does one of two jobs, chosen by type. Type 0 fills the ad
 * card. It hides the card when a remote flag or the global adsDisabled switch says so. Otherwise
 * it requests the result-screen native ad if none is loaded yet, shows the ad if a usable loader
 * exists and adds a layout listener to the card. Any other type deletes the current record from
 * the database. Only if the delete reports more than 0 does it remove the image file and post an
 * ItemWrapper on the default EventBus, and it then leaves the screen either way.
 */
package app.result;

import android.content.Context;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.util.DBUtil;

import app.ads.InlineNativeAdLoader;
import app.barcode3.BarcodeDaoOperation;
import app.barcode3.HistoryDao;
import app.history.HistoryRecord;
import entities.HistoryEntity;
import locator.ServiceLocator;
import app.ads.init.AdSettingsRequest;
import converter.EntityConverter;
import app.di.AdManager;
import storage.StorageQuery;
import app.request.NativeAdRequest;
import resources.ResourceUtils;
import app.qrcode.util.PopupLayoutListener;
import app.qrcode.util.ScanUtils;
import org.greenrobot.eventbus.EventBus;
import ui.model.ItemWrapper;

public final class ResultRunnable implements Runnable
{
    public final int type;
    public final ScanResultFragment owner;

    public ResultRunnable(ScanResultFragment owner, int type)
    {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        switch(type)
        {
            case 0:
                // The ad card lives in the view binding, so nothing is done once the context or
                // the binding is gone.
                if(owner.getContext() == null || owner.binding == null) return;

                // The remote flag defaults to false, so the card stays eligible for an ad unless
                // the setting turns the flag on.
                boolean hideAd = ScanUtils.getAppBoolean("remote_hnt_result", false);
                MaterialCardView adContainer = owner.binding.cardView;

                if(hideAd)
                    adContainer.setVisibility(View.GONE);
                else if(((AtomicBoolean) AdManager.getInstance().adsDisabled).get())
                    adContainer.setVisibility(View.GONE);
                else
                {
                    Context context = adContainer.getContext();

                    // the native ad for this placement is requested only once
                    if(!((LinkedHashMap) AdManager.getInstance().loadedAds).containsKey("nt_result"))
                    {
                        AdManager adManager = AdManager.getInstance();
                        AdSettingsRequest settings = new AdSettingsRequest(adManager, () -> {});
                        NativeAdRequest request = new NativeAdRequest(settings, "ca-app-pub-0000000000000000/0000000000");
                        request.layoutId = 2131492981;
                        request.alias = "nt_result";
                        request.layoutId = ResourceUtils.getLayoutId(ScanUtils.getNativeAdLayoutType("nt_result"));
                        request.options = ScanUtils.buildNativeAdConfig(context, "nt_result");
                        request.load();
                    }

                    // The loader is looked up by alias after the request, and showInto runs only
                    // when isUsable accepts it.
                    InlineNativeAdLoader nativeAd = (InlineNativeAdLoader) AdManager.getInstance().getAd(InlineNativeAdLoader.class, "nt_result");
                    if(AdManager.isUsable(nativeAd, null))
                        nativeAd.showInto("nt_result", adContainer);

                    adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(adContainer, 0));
                }
            break;

            default:
                HistoryRecord record = owner.barcodeModel;
                StorageQuery repository = (StorageQuery) ServiceLocator.current.repository;
                // The record is converted to an entity and deleted through the DAO inside
                // performBlocking, so this branch waits on the calling thread for the database.
                HistoryEntity entity = EntityConverter.toEntity(record);
                HistoryDao dao = (HistoryDao) repository.dao;
                BarcodeDaoOperation deleteCall = new BarcodeDaoOperation(dao, entity, 2);

                // Only a result above 0 leads to deleting the image file and posting the event. A
                // result of 0 goes straight to popBack.
                if(((Integer) DBUtil.performBlocking(dao.database, false, true, deleteCall)).intValue() > 0)
                {
                    ScanUtils.deleteFile(record.imagePath);
                    EventBus.getDefault().post(new ItemWrapper(owner.barcodeModel));
                }

                // popBack runs whatever count the delete returned, so a completed confirm closes
                // the screen.
                owner.popBack();
            break;
        }
    }
}
