/*
 * Checks that the app's Moshi, taken from AppMoshi, reads backend JSON into scheme classes and
 * writes request bodies back. For reading, each test writes its JSON with single quotes and
 * converts it through json. It then parses with the adapter for one scheme type and calls toModel
 * where a model exists. The assertions cover defaults for absent keys, nulls, enums and time
 * parsing.
 */
package com.nordanex.thor.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nordanex.thor.model.bodies.IdWrappingObject;
import com.nordanex.thor.model.bodies.booking.UpdateBookingBody;
import com.nordanex.thor.model.charging.ChargingSessionCost;
import com.nordanex.thor.model.enums.TariffTypeEnum;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.model.schemes.InstanceDataScheme;
import com.nordanex.thor.model.schemes.PaginatedContentScheme;
import com.nordanex.thor.model.schemes.coupons.CouponScheme;
import com.nordanex.thor.model.schemes.LocationsDetailsScheme;
import com.nordanex.thor.model.schemes.charging.BillingStatusEnum;
import com.nordanex.thor.model.schemes.charging.ChargingSessionCostScheme;
import com.nordanex.thor.networking.AppMoshi;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.io.IOException;
import java.lang.reflect.Type;
import org.junit.Test;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;

/** Backend JSON read through the app's Moshi into schemes and models, and bodies written back. */
public class ModelJsonTest {
    /**
     * Adapters come from this one instance, so the tests go through the app's own adapters.
     */
    private final Moshi moshi = AppMoshi.INSTANCE.getMoshi();

    /**
     * Swaps every single quote for a double quote, so an apostrophe inside a value would also
     * become a quote; none of the fixtures contain one.
     */
    private static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    @Test
    public void locationDetailsWithChargePointsAndTariffs() throws IOException {
        // The test expects price type Id 5 to match TariffTypeEnum.CONSUMED_ENERGY_FEE's id. The
        // tariff, power, time and price nesting mirrors the getters read further down.
        String tariff = "{'Id':3,'Title':'Day','ShowTariffAppDescriptions':false,'LimitedWithPower':false,"
                + "'Complexity':0,'TariffSummary':'','Powers':[{'GeneralValid':true,'Times':[{'GeneralValid':true,"
                + "'Prices':[{'PricePerUnit':0.35,'Type':{'Id':5,'Title':'Energy','Unit':'kWh'}}]}]}]}";
        // The test expects ChargingType Id 1 to map to ChargingTypeEnum.AC through toModel.
        String connector = "{'Id':11,'LocationId':1,'ProtocolConnectorCode':'1','Type':{'Id':2,'Title':'Type 2',"
                + "'ChargingType':{'Id':1}},'Status':{'Id':0,'Title':'Available'},'NumberOfPhases':3,"
                + "'PaymentRequired':true,'RatingIndex':0,'Tariffs':[" + tariff + "],'TariffComplexity':0}";
        // The JSON has no favourite key on the location and no reservation-management key on the
        // EVSE. The false values asserted below therefore come from defaults for absent keys, and
        // TimeTo 20:30 checks time-of-day parsing.
        String location = "{'Id':1,'FriendlyCode':'L1','Address':{'Simplified':'Main St 1'},'AccessType':{'Id':1},"
                + "'Access':{'Lat':46.05,'Lng':14.5},'PoiTypes':[],'WorkingTime':[{'Id':1,'TimeFrom':'08:00',"
                + "'TimeTo':'20:30','WeekDay':1,'MonthFrom':1,'MonthTo':12}],'ChargePoints':[{'Id':7,"
                + "'FriendlyCode':'CP7','ChargePointIdentificationRequired':false,'Evses':[{'Id':9,"
                + "'FriendlyCode':'E9','NumPhases':3,'MaxCurrent':32,'RemoteStartEnabled':true,'Connectors':["
                + connector + "]}]}],'TotalEvses':1,'AvailableEvses':1,'InstanceReservationEnabled':false,"
                + "'ChargePointOwnerId':4,'AuthenticationTypesAC':[],'AuthenticationTypesDC':[],"
                + "'AuthenticationTypesAny':[],'FaultyEvses':0,'ParkingOccupiedEvses':0,'OccupiedEvses':0,"
                + "'OutOfWorkingTimeEvses':0,'OutOfCommunicationEvses':0}";

        LocationsDetailsScheme scheme = moshi.adapter(LocationsDetailsScheme.class).fromJson(json(location));

        assertFalse(scheme.isFavourite());
        assertEquals("Main St 1", scheme.getAddress().getSimplified());
        LocationsDetailsScheme.ChargePointScheme.EvseScheme evse = scheme.getChargePoints().get(0).getEvses().get(0);
        assertFalse(evse.getReservationMgmEnabled());
        LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme c = evse.getConnectors().get(0);
        assertEquals(ChargingTypeEnum.AC, c.getType().toModel().getChargingType());
        LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme
                .ConnectorTariffTimeScheme.ConnectorTariffPriceScheme price =
                c.getTariffs().get(0).getPowers().get(0).getTimes().get(0).getPrices().get(0);
        assertEquals(TariffTypeEnum.CONSUMED_ENERGY_FEE.getId(), price.getType().getId());
        assertEquals(0.35, price.getPricePerUnit(), 0.0);
        assertEquals(LocalTime.of(20, 30), scheme.getWorkingTime().get(0).toModel().getTimeTo());
    }

    @Test
    public void instanceDataBecomesModelAndSurvivesTheCache() throws IOException {
        // GoogleAppId is a single space and FacebookAppId is fb1. The test expects Facebook
        // federation on and Google off, so a space-only id counts as absent. The object is left
        // open here because the loop appends more fields.
        StringBuilder data = new StringBuilder("{'InstanceId':1,'ContractTypeIdUsedForAdHocUsers':2,"
                + "'DefaultUICulture':'en-GB','CurrencyCode':'EUR','FrontEndSearchRadius':25.0,"
                + "'SupportEmail':'help@example.com','GoogleAppId':' ','FacebookAppId':'fb1'");
        for (String flag : new String[] {"AdHocRegistrationSupported", "SubscribersOnlineRegistrationSupported",
                "AdvertisingBeforeSessionEnabled", "CheckIfVehicleConnectedBeforeStartCharging",
                "EnableDirectStartChargingOnFrontEnd", "ReservationsEnabled", "PaymentEnabled",
                "ExternalPaymentDashboardEnabled", "ExternalHelpDeskEnabled", "ExternalVehicleManagementEnabled",
                "ExternalProfileManagementEnabled", "ExternalRegistrationEnabled", "ExternalSessionListEnabled",
                "ExternalPasswordResetEnabled", "FrontEndRoamingLocationsShowByDefault",
                "ShowMapPinsInClustersNative", "PrepaymentTopUpFundsValueCustom", "CouponsEnabled",
                "DriverCanSwitchBetweenAccountsInDriverApp"}) {
            // Each flag starts with a comma because the builder already ends with a complete
            // field.
            data.append(",'").append(flag).append("':true");
        }
        // Closes the InstanceData object and adds one federation system, whose
        // InstanceFederationSystemId of 5 the model must keep.
        String body = "{'InstanceData':" + data + "},'FederationSystems':[{'Id':1,"
                + "'InstanceFederationSystemId':5,'Title':'Keycloak'}]}";

        InstanceData model = moshi.adapter(InstanceDataScheme.class).fromJson(json(body)).toModel();

        assertEquals("help@example.com", model.getSupportEmail());
        assertTrue(model.isFacebookFederationEnabled());
        assertFalse(model.isGoogleFederationEnabled());
        // No key for this link appears in the JSON, and the model is expected to give an empty
        // string rather than null.
        assertEquals("", model.getExternalSubscriptionPackagesManagementLink());
        assertEquals(5, model.getFederationSystems().get(0).getInstanceFederationSystemId());
        // Round trip through the adapter for the InstanceData model itself. Equality after reading
        // it back depends on InstanceData's equals covering the restored fields.
        String cached = moshi.adapter(InstanceData.class).toJson(model);
        assertEquals(model, moshi.adapter(InstanceData.class).fromJson(cached));
    }

    @Test
    public void paginatedListBecomesPagedModels() throws IOException {
        String body = "{'PagingInfo':{'NumOfRows':3,'PageCount':2},'Content':["
                + "{'Id':1,'Title':'Free kWh','Description':null,'Image':null,'ValidTo':'2026-12-31T23:00:00Z','Link':null},"
                + "{'Id':2,'Title':'Night','Description':'d','Image':null,'ValidTo':null,'Link':null}]}";
        // PaginatedContentScheme takes the item scheme and the model type as its two type
        // arguments, so its adapter needs a Type built with Types rather than a plain class.
        Type type = Types.newParameterizedType(PaginatedContentScheme.class, CouponScheme.class, Coupon.class);

        PaginatedContent<Coupon> page = moshi.<PaginatedContentScheme<CouponScheme, Coupon>>adapter(type).fromJson(json(body)).toModel();

        // Pagination comes from PagingInfo, not from the list: NumOfRows is 3 while Content holds
        // 2 items.
        assertEquals(new Pagination(3, 2), page.getPagination());
        assertEquals(2, page.getContent().size());
        assertEquals("Night", page.getContent().get(1).getTitle());
        assertEquals(2026, page.getContent().get(0).getValidTo().getYear());
    }

    @Test
    public void chargingSessionCostWithNulls() throws IOException {
        // BillingStatus, InvoiceId and TotalCost are null and both lists are empty, to check that
        // conversion tolerates them.
        String body = "{'ChargePointId':7,'ConnectorId':11,'BillingStatus':null,'ActiveEnergyConsumption':12.5,"
                + "'TimeSpentCharging':1.5,'InvoiceId':null,'TotalCost':null,'CostType':'Estimate',"
                + "'TransactionsCost':[],'SubscriptionPackageLimitTypeQuantities':[]}";

        ChargingSessionCost cost = moshi.adapter(ChargingSessionCostScheme.class).fromJson(json(body)).toModel();

        assertNull(cost.getTotal());
        // A null BillingStatus is expected to become NOT_BILLED rather than null.
        assertEquals(BillingStatusEnum.NOT_BILLED, cost.getBillingStatus());
        // A zero delta works because 12.5 is exactly representable as a float.
        assertEquals(12.5f, cost.getEnergyConsumption(), 0f);
    }

    @Test
    public void bookingUpdateIsWrittenWithIsoTimes() {
        // The connector is given as an IdWrappingObject, so it is written as a nested object with
        // one Id field.
        UpdateBookingBody body = new UpdateBookingBody(5, new IdWrappingObject(7),
                ZonedDateTime.parse("2024-05-01T10:00:00+02:00"), ZonedDateTime.parse("2024-05-01T11:30:00+02:00"));

        // The string is compared whole, so both field order and the kept +02:00 offset matter; the
        // times are not converted to UTC.
        assertEquals(json("{'Id':5,'Connector':{'Id':7},'PlannedFrom':'2024-05-01T10:00:00+02:00',"
                + "'PlannedTo':'2024-05-01T11:30:00+02:00'}"), moshi.adapter(UpdateBookingBody.class).toJson(body));
    }
}
