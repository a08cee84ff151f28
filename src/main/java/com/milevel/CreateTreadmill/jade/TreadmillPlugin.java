/*
 * Registers a Jade client tooltip provider for treadmill blocks, so Jade calls TreadmillProvider
 * whenever the player looks at a TreadmillBlock.
 */
package com.milevel.CreateTreadmill.jade;

import com.milevel.CreateTreadmill.block.TreadmillBlock;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class TreadmillPlugin implements IWailaPlugin {
    @Override
    public void registerClient(IWailaClientRegistration reg) {
        reg.registerBlockComponent(new TreadmillProvider(), TreadmillBlock.class);
    }
}
