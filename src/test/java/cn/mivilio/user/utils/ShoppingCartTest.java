/*
 * Exercises ShoppingCart's per-shop lists: adds with and without spec choices, counts per product,
 * spec line and sortId, and totals of price and package fee. It also covers the order built from a
 * shop's list and removal down to an empty shop, and expects one ChangeShoppingCartEvent on RxBus
 * per add.
 */
package cn.mivilio.user.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.mivilio.base.utils.RxBus;

import com.google.gson.Gson;
import com.mivilio.domain.order.ChangeShoppingCartEvent;
import com.mivilio.domain.product.ProductEntity;

import io.reactivex.disposables.Disposable;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart keeps one list per shop; each shop gets its own ids here because the cart is a
 * process-wide singleton.
 */
public class ShoppingCartTest {

    private final ShoppingCart cart = ShoppingCart.newInstance();

    private static ProductEntity product(String json) {
        return new Gson().fromJson(json, ProductEntity.class);
    }

    /**
     * Template for two variants of one product. Both keep id 2, sortId 11, price 12 and packageFee
     * 1, and they differ only in the spec item whose label and extra price fill the two %s slots.
     */
    private static final String NOODLES = "{id:2,name:'牛肉面',sortId:11,price:12,packageFee:1,"
            + "specV1List:[{name:'份量',itemList:[{label:'%s',price:%s}]}]}";

    @Test
    public void countsAndTotalsArePerShopAndPerSpec() {
        ProductEntity rice = product("{id:1,name:'米饭',sortId:10,price:2,packageFee:0.5,specV1List:[]}");
        ProductEntity bigNoodles = product(String.format(NOODLES, "大份", 3));
        ProductEntity smallNoodles = product(String.format(NOODLES, "小份", 0));
        List<Object> events = new ArrayList<>();
        // Subscribed before the adds and disposed right after them, so events holds exactly the
        // posts of the five adds.
        Disposable disposable = RxBus.toObservable().ofType(ChangeShoppingCartEvent.class).subscribe(events::add);

        cart.addProductToCart(101, rice);
        cart.addProductToCart(101, rice);
        // Has the same id as the next product but another spec item, so each noodle variant
        // becomes its own line. Shop 101 ends with three lines, with rice at count 2.
        cart.addProductToCart(101, bigNoodles);
        cart.addProductToCart(101, smallNoodles);
        cart.addProductToCart(102, rice);
        disposable.dispose();

        assertEquals(5, events.size());
        assertEquals(3, cart.getProductList(101).size());
        assertEquals(4, cart.getTotalNumber(101));
        assertEquals(2, cart.getGoodsNumber(101, rice));
        assertEquals(1, cart.getGoodsNumber(101, bigNoodles));
        // Counting by sortId 11 takes in both noodle lines, 1 + 1.
        assertEquals(2, cart.getGoodsNumber(101, 11));
        // 2 x 2 + (12 + 3) + 12
        assertEquals(31, cart.getTotalPrice(101), 1e-9);
        // A spec line's unit price adds the spec item's price to the base price: 12 + 3.
        assertEquals(15, cart.getProductPrice(cart.getProductEntity(101, bigNoodles)), 1e-9);
        // Spec prices stay out of package fees: rice at 0.5 twice plus 1 for each noodle line
        // gives 3.
        assertEquals(2 * 0.5 + 1 + 1, cart.getTotalPackageFeePrice(101), 1e-9);
        // The lookup succeeds with an entity whose only field is productId 2, although the added
        // products set id.
        assertTrue(cart.isExist(101, product("{productId:2}")));
        // getOrder keeps returning the same order object, whose goods list is the shop's own list
        // object.
        assertSame(cart.getProductList(101), cart.getOrder(101).getGoodsList());
        assertSame(cart.getOrder(101), cart.getOrder(101));
        assertEquals(1, cart.getTotalNumber(102));
        assertEquals(2, cart.getTotalPrice(102), 1e-9);
    }

    @Test
    public void removingTheLastItemLeavesTheCart() {
        ProductEntity rice = product("{id:1,name:'米饭',sortId:10,price:2,packageFee:0.5,specV1List:[]}");
        cart.addProductToCart(103, rice);
        cart.addProductToCart(103, rice);

        // The first minus only lowers the count. The second removes the line rather than keeping
        // it at zero, which zeroes every total.
        cart.minusProductToCart(103, rice);
        assertEquals(1, cart.getGoodsNumber(103, rice));
        cart.minusProductToCart(103, rice);

        assertTrue(cart.getProductList(103).isEmpty());
        assertNull(cart.getProductEntity(103, rice));
        assertFalse(cart.isExist(103, rice));
        assertEquals(0, cart.getTotalNumber(103));
        assertEquals(0, cart.getTotalPrice(103), 0);
        assertEquals(0, cart.getTotalPackageFeePrice(103), 0);
    }
}
