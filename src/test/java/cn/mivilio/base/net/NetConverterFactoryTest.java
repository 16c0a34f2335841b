/*
 * Builds Retrofit against a MockWebServer with only NetConverterFactory and the RxJava2 adapter.
 * Every reply then passes through the factory's response converter, and every body through its
 * request converter. call enqueues one canned reply and blocks for the first value, so a converted
 * error comes out of call as a thrown exception.
 */
package cn.mivilio.base.net;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivilio.domain.address.AddressEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import io.reactivex.Flowable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The {code,msg,data} envelope and JSON request bodies, through Retrofit as ApiClient builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class NetConverterFactoryTest {

    /**
     * One endpoint sends an AddressEntity and reads back a StoreInfoEntity, so it covers both
     * directions of conversion.
     */
    interface ShopApi {
        @POST("shop")
        Flowable<StoreInfoEntity> shop(@Body AddressEntity body);
    }

    /**
     * As a rule, the server is started before each test and shut down after it.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    private ShopApi api;

    @Before
    public void setUp() {
        api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(NetConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ShopApi.class);
    }

    private StoreInfoEntity call(String reply) {
        server.enqueue(new MockResponse().setBody(reply));
        return api.shop(new AddressEntity()).blockingFirst();
    }

    @Test
    public void successReadsDataByGetterNames() {
        // Keys match field names, including distince and isVideo for the boxed Boolean, and the
        // nested sortList entry becomes a CategoryEntity; fields not in the JSON keep their
        // defaults.
        StoreInfoEntity shop = call("{\"code\":0,\"msg\":\"\",\"data\":{\"id\":7,\"name\":\"面馆\",\"distince\":1.5,"
                + "\"free\":true,\"isVideo\":true,\"sortList\":[{\"id\":2,\"name\":\"主食\"}]}}");
        assertEquals(7, shop.getId());
        assertEquals("面馆", shop.getName());
        assertEquals(1.5, shop.getDistince(), 0);
        assertTrue(shop.isFree());
        assertTrue(shop.getIsVideo());
        assertEquals("主食", shop.getSortList().get(0).getName());
    }

    @Test
    public void nullDataGivesEmptyObject() {
        // Null data still yields one non-null object with default fields, not an empty stream,
        // which blockingFirst would turn into an error.
        StoreInfoEntity shop = call("{\"code\":0,\"msg\":\"\",\"data\":null}");
        assertEquals(0, shop.getId());
        assertNull(shop.getName());
    }

    @Test
    public void errorCodesThrow() {
        try {
            // A code such as 202 becomes ApiException, with msg as the message and the code kept.
            call("{\"code\":202,\"msg\":\"该店铺暂无免费餐\",\"data\":null}");
            // Reached only if call returned normally, which would mean the error code was ignored.
            fail();
        } catch (ApiException e) {
            assertEquals("该店铺暂无免费餐", e.getMessage());
            assertEquals(202, e.getCode());
        }
        try {
            // The login code is mapped to its own exception type, TokenExpireExceptioin, so it
            // must be caught by that type.
            call("{\"code\":" + Code.UN_LOGIN_OR_TOKEN_BROKEN.getValue() + ",\"msg\":\"请重新登录\",\"data\":null}");
            fail();
        } catch (TokenExpireExceptioin e) {
            assertEquals("请重新登录", e.getMessage());
        }
    }

    @Test
    public void requestBodyIsJson() throws Exception {
        AddressEntity address = new AddressEntity();
        address.setName("张三");
        address.setAddress2("3号楼");
        address.setLocation("116.4,39.9");
        // A minimal success reply; this test only inspects the request.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{}}"));
        api.shop(address).blockingFirst();

        RecordedRequest request = server.takeRequest();
        // The exact header string is compared, charset spelling included.
        assertEquals("application/json; charset=UTF-8", request.getHeader("Content-Type"));
        JsonObject json = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("张三", json.get("name").getAsString());
        assertEquals("3号楼", json.get("address2").getAsString());
        assertEquals("116.4,39.9", json.get("location").getAsString());
        // tel was never set, so a null field is left out of the JSON rather than written as null.
        assertFalse(json.has("tel"));
    }
}
